/*
 * Tells whether the device's active network is connected, treating no active network as offline.
 */
package com.quasaria.Menfashionsuit.photo.editor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Returns false when no active network is reported.
        return info != null && info.isConnected();
    }
}
