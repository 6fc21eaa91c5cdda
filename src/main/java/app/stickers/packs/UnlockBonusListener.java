package app.stickers.packs;

import android.content.DialogInterface;

import com.zenvemex.stiveselie.StickerPackListActivity;

public class UnlockBonusListener implements DialogInterface.OnClickListener {
    private final StickerPackListActivity activity;
    private final String title, identifier;

    public UnlockBonusListener(StickerPackListActivity activity, String title, String identifier) {
        this.activity = activity;
        this.title = title;
        this.identifier = identifier;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
        activity.unlockStickerPack(title, identifier);
    }
}
