// Stand-in for the interstitial ad extensions: no ad network here, so LoadAd answers with the
// load-failure event and ShowAd, with no ad loaded, with the show-failure event.
package com.google.appinventor.components.runtime;

public abstract class InterstitialAd extends NonVisibleComponent {
    private final String loadFailed, showFailed;
    private String adUnitId = "";

    protected InterstitialAd(ComponentContainer container, String loadFailed, String showFailed) {
        super(container);
        this.loadFailed = loadFailed;
        this.showFailed = showFailed;
    }

    public void AdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void LoadAd() {
        EventDispatcher.post(this, loadFailed, "no ad network for " + adUnitId);
    }

    public void ShowAd() {
        EventDispatcher.post(this, showFailed, "no ad loaded for " + adUnitId);
    }
}
