// Stand-in for the Google consent SDK's ConsentInfoUpdateListener (shortened names).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** The consent status was updated. */
    void a(ConsentStatus consentStatus);

    /** The update failed. */
    void a(String errorDescription);
}
