// Stand-in for the Google consent SDK's ConsentFormListener (shortened names).
package com.google.ads.consent;

public interface ConsentFormListener {
    /** The form loaded. */
    void a();

    /** The form failed to load. */
    void a(String errorDescription);

    /** The form opened. */
    void b();

    /** The form closed with the user's choice. */
    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);
}
