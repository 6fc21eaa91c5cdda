/*
 * Tests the pack list screen end to end from the launcher: the packs read from assets, row layout,
 * opening details, re-checking unlocks on resume, and the two unlock routes. A tap on a locked
 * pack at position 0 or 2 goes through a bonus dialog whose OK shows an interstitial, while
 * position 1 goes through a rewarded ad. The test ad classes call back at once, so each step has
 * finished once the main looper is idled. Unlock state lives in shared preferences and is read
 * through PackChecker.
 */
package com.zenvemex.stiveselie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import app.stickers.packs.StickerPack;
import app.stickers.packs.StickerPackViewHolder;
import app.stickers.util.checks.PackChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListActivityTest {
    private ActivityController<StickerPackListActivity> controller;

    /** Handed on through a Parcel, as Android does. */
    private static Intent nextStarted(Activity activity) {
        Parcel parcel = Parcel.obtain();
        // Writing and re-reading the intent sends StickerPack through writeToParcel and CREATOR,
        // so a mismatch in field order would surface here.
        shadowOf(activity).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds to the start so the read begins at the first byte written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StickerPackListActivity start() {
        // Runs AsyncTask work inline on the calling thread, so anything the screen loads that way
        // is finished before idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Uses the intent the launcher actually sent, so the list receives the packs built from
        // the real assets.
        Intent intent = nextStarted(Robolectric.buildActivity(EntryActivity.class).setup().get());
        controller = Robolectric.buildActivity(StickerPackListActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private static AlertDialog tap(StickerPackListActivity activity, int position) {
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // getLatestDialog returns the last dialog shown anywhere in the test, and null only if
        // none has been shown yet, so a repeated result means the tap opened no new dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void appStartsAndLauncherHandsOnEveryShippedPack() {
        // Checks that app startup stored the application object itself in g.c.g.b.a.b.
        assertSame(RuntimeEnvironment.getApplication(), g.c.g.b.a.b.context);
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        Intent intent = nextStarted(entry);
        assertEquals(StickerPackListActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<StickerPack> packs = intent.getParcelableArrayListExtra("sticker_pack_list");
        // These counts tie the test to the shipped assets: adding a pack, or a file in the green
        // folder, changes them.
        assertEquals(3, packs.size());
        assertEquals("green", packs.get(1).identifier);
        assertEquals(3, packs.get(1).stickers.size());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void listShowsEveryPackWithPluralTitleAndPreviewColumns() {
        StickerPackListActivity activity = start();
        assertEquals("Sticker Packs", activity.getSupportActionBar().getTitle());
        assertEquals(3, activity.adapter.getItemCount());
        StickerPackViewHolder row = (StickerPackViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("Blue Pack", row.title.getText().toString());
        // A 288 px row holds three 88 px previews, 12 px apart.
        assertEquals(3, activity.adapter.columnCount);
        assertEquals(12, activity.adapter.columnPadding);
        // Blue Pack has three stickers, as the details test shows, so min(3, 3) fills every
        // column.
        assertEquals(3, row.previewRow.getChildCount());
    }

    @Test
    public void unlockedPackOpensDetailsWithItsStickers() {
        // Blue Pack is unlocked before the screen starts, so tapping it opens details instead of
        // an unlock route.
        RuntimeEnvironment.getApplication().getSharedPreferences(PackChecker.PREFERENCES, 0)
                .edit().putBoolean("Blue Pack", true).commit();
        StickerPackListActivity activity = start();
        tap(activity, 2);
        // Starts details with the intent the list sent, passed through a Parcel, so the pack and
        // show_up_button arrive as they would on a device.
        StickerPackDetailsActivity details = Robolectric.buildActivity(
                StickerPackDetailsActivity.class, nextStarted(activity)).setup().get();
        assertEquals("Blue Pack", details.getSupportActionBar().getTitle());
        assertNotEquals(0, details.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(3, ((ViewGroup) details.findViewById(R.id.sticker_grid)).getChildCount());
    }

    @Test
    public void resumeRechecksPacksUnlockedMeanwhile() {
        StickerPackListActivity activity = start();
        // Unlocking writes the preference but leaves the adapter's pack objects alone; only the
        // pause and resume cycle re-reads them, as the two assertions show.
        activity.unlockStickerPack("Green Pack", "green");
        assertFalse(activity.adapter.stickerPacks.get(1).checked);
        controller.pause().resume();
        idle();
        assertTrue(activity.adapter.stickerPacks.get(1).checked);
    }

    @Test
    public void lockedEvenPackUnlocksThroughBonusDialogOkNotCancelThenWithoutOne() {
        StickerPackListActivity activity = start();
        // Cancel on Red Pack's dialog must leave the pack locked.
        tap(activity, 0).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(PackChecker.check(activity, "Red Pack"));
        // The pack is still locked, so a second tap brings up the dialog again.
        AlertDialog dialog = tap(activity, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(PackChecker.check(activity, "Red Pack"));
        // The toast text is R.string.sticker_pack_unlocked formatted with the title.
        assertEquals("Red Pack unlocked", ShadowToast.getTextOfLatestToast());
        // Getting the same object back means no new dialog was shown: after one bonus, Blue Pack
        // unlocks straight away, without its OK being clicked.
        assertSame(dialog, tap(activity, 2));
        assertTrue(PackChecker.check(activity, "Blue Pack"));
    }

    @Test
    public void lockedOddPackUnlocksThroughRewardedAd() {
        StickerPackListActivity activity = start();
        // Null means no dialog appeared for Green Pack at all; the rewarded ad grants its reward
        // as soon as it is shown.
        assertNull(tap(activity, 1));
        assertTrue(PackChecker.check(activity, "Green Pack"));
    }
}
