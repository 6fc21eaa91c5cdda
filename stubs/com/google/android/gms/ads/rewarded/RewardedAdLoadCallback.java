// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Both methods are abstract, and the loaded one takes any Object, while the SDK's class passes the
 * typed ad and gives empty defaults.
 */
public abstract class RewardedAdLoadCallback {
    /** Loaded. */
    public abstract void a(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
