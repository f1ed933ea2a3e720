/* Stand-in for the Google Mobile Ads SDK: a plain replacement that lets the app run with no ad service. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
