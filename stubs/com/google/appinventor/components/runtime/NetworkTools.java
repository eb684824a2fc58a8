// Stand-in for the NetworkTools extension (not served): fires onAvailable and onLost on the main
// thread as Android's default network comes and goes.
package com.google.appinventor.components.runtime;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkTools extends NonVisibleComponent {
    public NetworkTools(ComponentContainer container) {
        super(container);
        form.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventDispatcher.post(NetworkTools.this, "onAvailable");
            }

            @Override
            public void onLost(Network network) {
                EventDispatcher.post(NetworkTools.this, "onLost");
            }
        });
    }
}
