/*
 * Fills a grid of element cells for one Card. Each item is a type string that selects which
 * element image from that card's asset folder is shown. The card is supplied separately through
 * setCard and shared by every cell, so it has to be set before the grid renders.
 */
package com.pelrara.town.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adapter.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.pelrara.town.DataBean.Card;
import com.pelrara.town.R;

public class CardGridAdapter extends BaseListAdapter<String> {
    public void setCard(Card card) {
        this.card = card;
    }
    private Card card;
    public CardGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        if (convertView==null){
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.item_gv_card_grid,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        String type=getItem(position);
        // -1 marks a type string other than "0", "1" or "2"; no case below matches it, so no image
        // is loaded for that cell.
        int i=-1;
        switch (type) {
            case "0":
                i=0;
                break;
            case "1":
                i=1;
                break;
            case "2":
                i=2;
                break;
        }

        switch (i){
            case 0:
                Glide.with(getContext()).asBitmap().load("file:///android_asset/"+card.getCardResource()+"/element05.png").into(holder.ivType);
             break;
            case 1:
                Glide.with(getContext()).asBitmap().load("file:///android_asset/"+card.getCardResource()+"/element06.png").into(holder.ivType);
                break;
            case 2:
                Glide.with(getContext()).asBitmap().load("file:///android_asset/"+card.getCardResource()+"/element04.png").into(holder.ivType);
                break;
        }
        return convertView;
    }
    static class ViewHolder{
        @BindView(R.id.iv_type) ImageView ivType;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
