package com.quasaria.Menfashionsuit.photo.editor.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lock state of the grid cells, kept under the category and the position. Until a cell's state is
 * stored, every third cell (positions 2, 5, 8, ...) is locked.
 */
public class RewardAdPrefer {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("RewardAdPrefer", Context.MODE_PRIVATE);
    }

    public static boolean getLock(int position, String category) {
        return prefs.getBoolean(category + position, position % 3 == 2);
    }

    public static void setLock(boolean lock, int position, String category) {
        prefs.edit().putBoolean(category + position, lock).apply();
    }
}
