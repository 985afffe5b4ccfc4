/*
 * Plain mutable snapshot of one entry's state: a nullable id, a label, two flags and four int
 * counters. Setters and the full constructor store values as given, with no range checks or
 * coupling between flags and counters.
 */
package com.pelrara.town.DataBean;

public class StateBean {
    Long id;

    String label;
    /**
     * Both flags default to false from the no-arg constructor, so a bean built that way reads as
     * neither enabled nor visible.
     */
    boolean enabled;
    boolean visible;
    int level;
    int rank;
    int score;
    int stage;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    /**
     * The four ints share a type, so swapping them still compiles; their order here is level,
     * rank, score, stage.
     */
    public StateBean(Long id, String label, boolean enabled, boolean visible, int level, int rank, int score, int stage) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
        this.rank = rank;
        this.score = score;
        this.stage = stage;
    }

    public StateBean() {
    }
}
