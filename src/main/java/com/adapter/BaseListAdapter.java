/*
 * An abstract base for list adapters that keeps a list of T and leaves getView to subclasses. The
 * count, item and id methods read that list. Each mutator changes it and then calls
 * notifyDataSetChanged so the attached view redraws. getData and getItems hand out the live list
 * itself, so changes made through them show up only after a notify.
 */
package com.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> items = new ArrayList<>();
    private Context context;


    public BaseListAdapter(Context ctx) {
        context = ctx;
    }

    /**
     * The caller's list is kept by reference, not copied, so later setData, addItem and clear
     * calls change the caller's list too. A null list fails on the first getCount.
     */
    public BaseListAdapter(Context ctx, List<T> items) {
        context = ctx;
        this.items = items;
    }

    public void setData(List<T> items) {
        // The adapter's own list (from getData or the constructor) is already the data.
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return this.items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes whenever items before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    abstract public View getView(int position, View view, ViewGroup parent);


    public Context getContext() {
        return context;
    }


}
