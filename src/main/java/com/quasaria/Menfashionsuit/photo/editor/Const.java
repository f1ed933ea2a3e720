/*
 * Static fields that the editor's activities share: the suit bitmap picked on the suits screen,
 * plus counters and flags, each kept only while the app process lives.
 */
package com.quasaria.Menfashionsuit.photo.editor;

import android.graphics.Bitmap;

/**
 * State shared by the screens of the editor.
 */
public class Const {
    public static Bitmap Suit_view;
    public static Bitmap reset_frameview;
    public static boolean mDismiss;
    public static boolean secondcam;
    public static boolean cameravaalue;
    public static int Ad_Ctr;
    public static int exit_value;
    public static int nav;
    public static int bglock;
    public static int stickval;
    public static int bgval;
    public static int exit_bg;
}
