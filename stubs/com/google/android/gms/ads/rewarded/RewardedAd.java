// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private OnUserEarnedRewardListener rewardListener;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Answers at once with a fresh ad and never fails, unlike the real load, which fetches
        // over the network and calls back later.
        callback.a(new RewardedAd());
    }

    public void a(OnUserEarnedRewardListener listener) {
        rewardListener = listener;
    }

    /** Shows the ad; once it is watched, the user earns the reward. */
    public void a(Activity activity) {
        // Shows nothing and grants the reward at once, so a(listener) must be called first;
        // Google's rewarded ad grants it only after the user watches the ad.
        rewardListener.onUserEarnedReward();
    }
}
