package com.quasaria.Menfashionsuit.photo.editor.model;

/**
 * One cell of a grid: its id, category name, drawable and position.
 */
public class newMovie1 {
    private int id;
    private String name;
    private int resId;
    private int position;

    public newMovie1(int id, String name, int resId, int position) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.position = position;
    }

    public int getResId() {
        return resId;
    }

    public int getPosition() {
        return position;
    }
}
