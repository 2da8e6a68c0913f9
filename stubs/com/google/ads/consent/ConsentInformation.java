// Stand-in for the Google consent SDK's ConsentInformation (shortened names): no consent server is
// reached here, so the status is the one kept on this device, UNKNOWN until the user has chosen.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private static final String KEY_STATUS = "consent_status";
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context);
    }

    /** Reports the status kept on this device. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Ignores the publisher ids and asks no server, unlike the SDK.
        listener.a(ConsentStatus.valueOf(preferences.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name())));
    }

    /** In the EEA or location unknown: with no server to tell, the location is unknown. */
    public boolean e() {
        return true;
    }

    void keep(ConsentStatus status) {
        preferences.edit().putString(KEY_STATUS, status.name()).apply();
    }
}
