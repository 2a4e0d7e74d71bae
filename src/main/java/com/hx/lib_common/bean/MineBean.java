/*
 * Immutable row for the mine list: a drawable resource id and a title read by MineAdapter, plus a
 * third string.
 */
package com.hx.lib_common.bean;

public class MineBean {
    private final int icon;
    private final String title;
    private final String third;

    public MineBean(int icon, String title, String third) {
        this.icon = icon;
        this.title = title;
        this.third = third;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
