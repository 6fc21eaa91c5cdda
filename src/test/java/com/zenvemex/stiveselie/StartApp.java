/*
 * Follows the launch chain as Android would: it starts the launcher activity, then each activity
 * that one starts, until an activity starts nothing. That last activity is taken as the list
 * screen; once the main looper has run its pending work, the test prints the action bar title and
 * the title of each laid-out row. It asserts nothing, so it fails only if a step throws or the
 * cast fails.
 */
package com.zenvemex.stiveselie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its host would and prints the list screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zenvemex.stiveselie");
        Activity activity = null;
        // Each activity is built with the intent its predecessor started, so extras such as the
        // pack list are passed along.
        while (intent != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Runs posted work such as list layout first, so the rows exist when they are read.
        shadowOf(Looper.getMainLooper()).idle();
        StickerPackListActivity list = (StickerPackListActivity) activity;
        System.out.println(list.getSupportActionBar().getTitle());
        for (int i = 0; i < list.recyclerView.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.recyclerView.getChildAt(i).findViewById(R.id.sticker_pack_title)).getText());
        }
    }
}
