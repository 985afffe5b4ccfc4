package com.pelrara.town.DataBean;

/**
 * A money milestone that has been reached and announced.
 */
public class UserMoneyEntiy {

    Long id;
    int money;

    public UserMoneyEntiy(Long id, int money) {
        this.id = id;
        this.money = money;
    }

    public UserMoneyEntiy(int money) {
        this.money = money;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
