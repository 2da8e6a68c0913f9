// Stand-in for the Google Mobile Ads SDK's AdRequest: no ad network is reached here; the request
// only keeps the extras that it is built with.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;

    AdRequest(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<Class<?>, Bundle>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(networkExtras);
        }
    }
}
