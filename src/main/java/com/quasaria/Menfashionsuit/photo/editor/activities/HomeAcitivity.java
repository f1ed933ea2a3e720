/*
 * Displays whatever bitmap Const.Suit_view holds as the screen's only view, so the suits screen
 * has to store the picked suit there before starting this activity.
 */
package com.quasaria.Menfashionsuit.photo.editor.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quasaria.Menfashionsuit.photo.editor.Const;

/**
 * Shows the suit picked on the suits screen.
 */
public class HomeAcitivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imgSuit = new ImageView(this);
        imgSuit.setImageBitmap(Const.Suit_view);
        setContentView(imgSuit);
    }
}
