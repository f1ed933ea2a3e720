/* Stand-in for the Google Mobile Ads SDK: a plain replacement that lets the app run with no ad service. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
