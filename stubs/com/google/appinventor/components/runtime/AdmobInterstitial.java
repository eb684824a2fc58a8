// Stand-in for the AdMob interstitial extension (see InterstitialAd).
package com.google.appinventor.components.runtime;

public class AdmobInterstitial extends InterstitialAd {
    public AdmobInterstitial(ComponentContainer container) {
        super(container, "AdFailedToLoad", "AdFailedToShow");
    }
}
