// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import g.d.b.b.f.a.ik;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Ignores the unit id and request and calls the loaded callback at once, with a new ik,
        // and never reports a failure. The real load fetches over the network and answers later,
        // possibly with onAdFailedToLoad.
        callback.a(new ik());
    }

    public abstract void show(Activity activity);
}
