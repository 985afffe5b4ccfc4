package com.pelrara.town.DataBean;

/**
 * The withdraw queue size and the date it was last counted down.
 */
public class WalletMoneyPerson {

    Long id;
    String dateTime;
    int person;

    public WalletMoneyPerson(Long id, String dateTime, int person) {
        this.id = id;
        this.dateTime = dateTime;
        this.person = person;
    }

    public WalletMoneyPerson() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getPerson() {
        return person;
    }

    public void setPerson(int person) {
        this.person = person;
    }
}
