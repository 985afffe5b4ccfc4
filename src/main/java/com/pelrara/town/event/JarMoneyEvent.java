/*
 * Carries two JarMoney lists, jarMonies and totalJarMoney. Both are stored by reference without
 * checks, so either may be null.
 */
package com.pelrara.town.event;

import com.pelrara.town.DataBean.JarMoney;

import java.util.List;

public class JarMoneyEvent {
    private List<JarMoney> jarMonies;
    private List<JarMoney> totalJarMoney;

    /**
     * Both parameters share a type, so swapping them still compiles but fills the wrong fields.
     */
    public JarMoneyEvent(List<JarMoney> jarMonies,List<JarMoney> totalJarMoney) {
        this.jarMonies = jarMonies;
        this.totalJarMoney = totalJarMoney;
    }

    public List<JarMoney> getTotalJarMoney() {
        return totalJarMoney;
    }

    public void setTotalJarMoney(List<JarMoney> totalJarMoney) {
        this.totalJarMoney = totalJarMoney;
    }

    public List<JarMoney> getJarMonies() {
        return jarMonies;
    }

    public void setJarMonies(List<JarMoney> jarMonies) {
        this.jarMonies = jarMonies;
    }
}
