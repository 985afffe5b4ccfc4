/*
 * Plain mutable holder for an item's id, label and count; nothing is checked on set or
 * construction.
 */
package com.pelrara.town.DataBean;

public class ItemBean {
    /**
     * Package-private, unlike label and count, so code in this package can write it without setId;
     * null until set.
     */
    Long id;

    private String label;
    private  int count;

    public ItemBean(Long id, String label, int count) {
        this.id = id;
        this.label = label;
        this.count = count;
    }
    public ItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


}
