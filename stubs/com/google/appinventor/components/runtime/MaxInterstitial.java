// Stand-in for the AppLovin MAX interstitial extension (see InterstitialAd).
package com.google.appinventor.components.runtime;

public class MaxInterstitial extends InterstitialAd {
    public MaxInterstitial(ComponentContainer container) {
        super(container, "AdLoadFailed", "AdFailedToDisplay");
    }
}
