/*
 * Plain mutable holder for an account's id, label and count, with no validation in any setter or
 * constructor.
 */
package com.pelrara.town.DataBean;

public class AccountBean {

    /**
     * Boxed Long, so the no-arg constructor leaves it null while count starts at 0.
     */
    Long id;

    String label;
    int count;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public AccountBean(Long id, String label, int count) {
        this.id = id;
        this.label = label;
        this.count = count;
    }

    public AccountBean() {
    }
}
