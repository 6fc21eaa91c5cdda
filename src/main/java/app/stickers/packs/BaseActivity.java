/*
 * Marks a pack unlocked by storing true under its title in the shared unlocked-packs preferences,
 * then confirms with a short toast.
 */
package app.stickers.packs;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.stickers.util.checks.PackChecker;
import com.zenvemex.stiveselie.R;

public class BaseActivity extends AppCompatActivity {
    public void unlockStickerPack(String title, String identifier) {
        // apply writes to disk in the background, but the in-memory value is visible to
        // PackChecker.check at once.
        getSharedPreferences(PackChecker.PREFERENCES, 0).edit().putBoolean(title, true).apply();
        Toast.makeText(this, getString(R.string.sticker_pack_unlocked, title), Toast.LENGTH_SHORT).show();
    }
}
