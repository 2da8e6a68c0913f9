// Stand-in for the AdMob mediation adapter: only the class that names an ad request's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
