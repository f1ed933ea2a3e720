package com.quasaria.Menfashionsuit.photo.editor;

import android.app.Application;

import com.quasaria.Menfashionsuit.photo.editor.util.RewardAdPrefer;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // getLock() and setLock() take no context of their own.
        RewardAdPrefer.init(this);
    }
}
