/*
 * Builds an empty request, which the AdView stub only stores.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad request of Google's ads SDK, which is not served here. It carries nothing:
 * no ad service is reached.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
