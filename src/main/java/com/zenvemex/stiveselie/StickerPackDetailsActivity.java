/*
 * Shows one pack taken from the intent: its title goes in the action bar and every sticker goes in
 * a grid, each at the list preview size. The caller decides through show_up_button whether an Up
 * arrow appears, and Up simply finishes.
 */
package com.zenvemex.stiveselie;

import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;

import app.stickers.packs.BaseActivity;
import app.stickers.packs.StickerPack;

public class StickerPackDetailsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_details);
        // Requires the sticker_pack extra; the next line dereferences the pack.
        StickerPack pack = getIntent().getParcelableExtra("sticker_pack");
        getSupportActionBar().setTitle(pack.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(getIntent().getBooleanExtra("show_up_button", false));
        int size = getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        GridLayout grid = findViewById(R.id.sticker_grid);
        for (String file : pack.stickers) {
            ImageView sticker = new ImageView(this);
            sticker.setImageDrawable(pack.loadSticker(this, file));
            // A sticker that fails to load still takes a size×size cell, just without an image.
            grid.addView(sticker, size, size);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
