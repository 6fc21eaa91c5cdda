/*
 * Reuses the reward listener's saved activity, title and identifier, so a click on the dialog
 * button and an earned reward unlock the same pack in the same way.
 */
package app.stickers.packs;

import android.content.DialogInterface;

import com.zenvemex.stiveselie.StickerPackListActivity;

/** The bonus dialog's OK: shows the interstitial, then unlocks as a reward does. */
public class UnlockBonusListener extends UnlockRewardedListener implements DialogInterface.OnClickListener {
    public UnlockBonusListener(StickerPackListActivity activity, String title, String identifier) {
        super(activity, title, identifier);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        // The unlock runs right after the interstitial is asked to show, without waiting for it to
        // close, and it also runs when no interstitial is loaded.
        onUserEarnedReward();
    }
}
