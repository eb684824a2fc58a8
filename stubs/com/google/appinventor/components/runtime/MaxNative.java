// Stand-in for the AppLovin MAX native ad extension: no ad network here, so no ad ever loads.
// Its view shows the title of a loaded ad.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class MaxNative extends TextComponent {
    private String adUnitId = "";

    public MaxNative(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }

    public void AdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** FailedToLoad(ad unit, error code, message, milliseconds taken). */
    public void LoadAd() {
        EventDispatcher.post(this, "FailedToLoad", adUnitId, -1, "no ad network here", 0);
    }
}
