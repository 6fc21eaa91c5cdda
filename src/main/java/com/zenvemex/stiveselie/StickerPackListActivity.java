/*
 * Shows a scrolling list of sticker packs received through the launching intent and routes each
 * tap by the pack's locked state. Unlocked packs open a details screen, while locked ones go
 * through an interstitial or rewarded ad, or straight to unlockStickerPack when that ad has not
 * loaded. onCreate starts both ad loads, whose callbacks fill or clear the shared ad fields that
 * the click listener reads. Each resume runs a background task that sets every pack's checked flag
 * and hands the list back to the adapter. After every layout pass the preview column count is
 * recomputed from the first visible row's width.
 */
package com.zenvemex.stiveselie;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import app.stickers.packs.BaseActivity;
import app.stickers.packs.StickerPack;
import app.stickers.packs.StickerPackAdapter;
import app.stickers.packs.StickerPackViewHolder;
import app.stickers.packs.UnlockBonusListener;
import app.stickers.packs.UnlockRewardedListener;
import app.stickers.util.checks.PackChecker;
import g.d.b.b.f.a.ik;
import g.d.b.b.f.a.s1;
import g.d.e.m.t;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public StickerPackAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Replaced on every resume and cancelled on pause, so at most one check pass is tied to the
     * visible screen.
     */
    public PackLoaderTask loadTask;

  /**
   * Both ad fields stay null until their load callback succeeds; the click listener treats null as
   * "no ad available".
   */
  public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
  public AdRequest adRequest;

    /**
     * The same list is given to the adapter and is the input of every check pass.
     */
    public ArrayList<StickerPack> stickerPacks;


    /**
     * Example: a locked pack at position 4 goes to the interstitial branch and one at position 3
     * to the rewarded branch; a pack that is not locked opens its details at any position.
     */
    public final StickerPackAdapter.OnItemClickListener itemClickListener = ((pack, position, locked) -> {
        if (locked) {

            // Locked packs are unlocked through an ad: even positions use the interstitial, odd ones the rewarded ad
            if (position % 2 == 0) {
                String title = pack.title;
                String identifier = pack.identifier;
                if (interstitialAd != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(StickerPackListActivity.this, R.style.AlertDialogTheme);

                    builder.setTitle(R.string.sticker_pack_bonus_information_title);
                    builder.setMessage(R.string.sticker_pack_bonus_information_description);
                    // Unlocking for this branch is left to UnlockBonusListener when OK is pressed;
                    // the cancel button has no listener, so it only closes the dialog.
                    builder.setPositiveButton(R.string.sticker_pack_bonus_information_ok, new UnlockBonusListener(this, title, identifier));
                    builder.setNegativeButton(R.string.sticker_pack_bonus_information_cancel, null);
                    builder.create().show();
                }else {
                    unlockStickerPack(title, identifier);
                }
            }else{
                String title = pack.title;
                String identifier = pack.identifier;
                if (rewardedAd != null) {
                    // The listener gets the pack's title and identifier, the same pair passed to
                    // unlockStickerPack elsewhere.
                    UnlockRewardedListener unlockRewardedListener = new UnlockRewardedListener(this, title, identifier);
                    rewardedAd.a(unlockRewardedListener);
                    rewardedAd.a(StickerPackListActivity.this);
                }else {
                    unlockStickerPack(title, identifier);
                }
            }

        } else {
            // The pack, its list position and the up-button flag are passed as extras for the
            // details screen.
            Intent intent = new Intent(StickerPackListActivity.this, StickerPackDetailsActivity.class);
            intent.putExtra("show_up_button", true);
            intent.putExtra("sticker_pack", pack);
            intent.putExtra("POSITION", position);
            startActivity(intent);
        }
    });

    /**
     * Runs after every global layout, so it is called repeatedly and must stay cheap and
     * idempotent.
     */
    public final void updateGridColumns() {
        int previewSize = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
        StickerPackViewHolder viewHolder = (StickerPackViewHolder) recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPos);
        // Before any row is laid out there is no holder to measure; the method just returns and a
        // later layout pass retries.
        if (viewHolder == null) {
            return;
        }

        int rowWidth = viewHolder.previewRow.getMeasuredWidth();
        int maxColumnsCanAdd = 5;
        // Example with a 100 px preview: a 430 px row gives 4 columns and padding (430 - 400) / 3
        // = 10; an 800 px row is capped at 5 columns with padding 75; a 50 px row still gets 1
        // column and padding 0.
        int columnCount = Math.min(maxColumnsCanAdd, Math.max(rowWidth / previewSize, 1));
        int padding = columnCount > 1 ? (rowWidth - previewSize * columnCount) / (columnCount - 1) : 0;

        adapter.columnPadding =  padding;

        // Only a change in column count triggers a rebind; a rebind causes another layout, and
        // this guard keeps that from repeating endlessly.
        if (adapter.columnCount != columnCount) {
            adapter.columnCount = columnCount;
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);

        // Any exception during setup is logged and the remaining steps are skipped.
        try {
            g.d.e.c.a(this);
            FirebaseInstanceId instanceId = FirebaseInstanceId.i();
            instanceId.a(t.a(instanceId.b), "*");
            FirebaseMessaging.a().a("JJKIkkkikfi034jgik0ng2ongohiwgnv9unJHNc9enwvmn39ynvkj3m9");

            recyclerView = findViewById(R.id.sticker_pack_list);

            s1.c().a(this);
            s1.c().a(this, null, null);


            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequest = new AdRequest(adRequestBuilder);

            // Three of the four callbacks drop the interstitial, so afterwards even-position
            // locked taps fall back to unlocking directly.
            FullScreenContentCallback adCallback = new FullScreenContentCallback() {
                @Override
                public void a() {
                    interstitialAd = null;
                }

                @Override
                public void b() {
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    interstitialAd = null;
                    Log.d("AdListener", adError.b);
                }

                @Override
                public void c() {
                    interstitialAd = null;
                }
            };

            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void a(Object ad) {
                    // The stored ad is what makes even-position locked taps show the bonus dialog
                    // instead of unlocking directly.
                    interstitialAd = (InterstitialAd) ad;
                    // Attach the full-screen callback to the loaded interstitial
                    ((ik) interstitialAd).c.b = adCallback;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // A failed load leaves the field null, so the direct-unlock path is used.
                    interstitialAd = null;

                }
            });

            RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
                @Override
                public void a(Object ad) {
                    // With a rewarded ad stored, odd-position locked taps go through the ad
                    // instead of unlocking directly.
                    rewardedAd = (RewardedAd) ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    rewardedAd = null;

                }
            });
            // The list arrives as a parcelable array-list extra and is also what onResume later
            // checks.
            stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");

            setStickerPacks(stickerPacks);

            if (getSupportActionBar() != null) {
                // The plural form of the title is chosen from the number of packs.
                getSupportActionBar().setTitle(getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, stickerPacks.size()));
            }

            AdView adView = findViewById(R.id.adView);

            adView.loadAd(adRequest);
        }catch (Exception e){
            Log.d("AdListener", "onCreate: ",e);

        }

    }

    /**
     * Builds the adapter with the click listener, a vertical list with dividers, and registers
     * updateGridColumns to run on every layout of the list.
     */
    public final void setStickerPacks(List<StickerPack> stickerPackList){
        adapter = new StickerPackAdapter(stickerPackList, itemClickListener);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
            recyclerView.getContext(), layoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateGridColumns);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Once cancelled, AsyncTask skips onPostExecute, so an interrupted pass never writes into
        // the adapter.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTask = new PackLoaderTask(this);
        // Each resume copies the current list into an array and starts a fresh check pass.
        loadTask.execute(stickerPacks.toArray(new StickerPack[0]));
    }

    public static class PackLoaderTask extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        /**
         * A weak reference keeps the task from holding a finished activity in memory.
         */
        public final WeakReference<StickerPackListActivity> activityRef;

        public PackLoaderTask(StickerPackListActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public List<StickerPack> doInBackground(StickerPack... stickerPacks) {
            StickerPackListActivity activity = activityRef.get();

            if (activity != null) {
                for (StickerPack pack : stickerPacks) {
                    // The flag is set on the pack objects themselves, which are shared with the
                    // adapter's list.
                    pack.checked = PackChecker.check(activity, pack.title);
                }
            }

            // Arrays.asList wraps the array as a fixed-size list backed by it; if the activity was
            // gone, the packs come back unchecked.
            return Arrays.asList(stickerPacks);
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPacks) {
            StickerPackListActivity activity = activityRef.get();
            if (activity != null) {
                // The adapter's list is swapped and fully rebound only when the activity still
                // exists.
                activity.adapter.stickerPacks = stickerPacks;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
