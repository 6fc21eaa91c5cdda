/*
 * Remembers which pack to unlock and through which list activity. When the ads SDK reports an
 * earned reward, it unlocks that pack; the bonus-dialog listener extends it to reuse this path.
 */
package app.stickers.packs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.zenvemex.stiveselie.StickerPackListActivity;

public class UnlockRewardedListener implements OnUserEarnedRewardListener {
    final StickerPackListActivity activity;
    /**
     * These fields are package-private so that UnlockBonusListener, in the same package, can read
     * them.
     */
    final String title, identifier;

    public UnlockRewardedListener(StickerPackListActivity activity, String title, String identifier) {
        this.activity = activity;
        this.title = title;
        this.identifier = identifier;
    }

    @Override
    public void onUserEarnedReward() {
        activity.unlockStickerPack(title, identifier);
    }
}
