/*
 * Reports whether a pack title has been unlocked, defaulting to false when nothing is stored under
 * it.
 */
package app.stickers.util.checks;

import android.content.Context;

public class PackChecker {
    /** Unlocked packs, by title; BaseActivity.unlockStickerPack writes them. */
    public static final String PREFERENCES = "unlocked_packs";

    public static boolean check(Context context, String title) {
        // The key is the title, so two packs with the same title share one unlock.
        return context.getSharedPreferences(PREFERENCES, 0).getBoolean(title, false);
    }
}
