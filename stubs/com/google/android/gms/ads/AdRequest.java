/*
 * Stand-in for the ads service (com.google.android.gms.ads), which cannot be had here.
 * A request carries nothing: no ad is ever fetched with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
