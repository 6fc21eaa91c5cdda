/*
 * At startup, builds every pack from the JSON array, taking each pack's sticker files from the
 * assets folder named by its identifier. It then starts the list screen with those packs and
 * finishes itself, so Back does not return here. It sets no layout of its own.
 */
package com.zenvemex.stiveselie;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.stickers.packs.StickerPack;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/** The launcher: hands the packs in assets/packs.json to the list. */
public class EntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<StickerPack> stickerPacks = new ArrayList<>();
        try (InputStream in = getAssets().open("packs.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw NoSuchElementException, which is
            // not among the caught types.
            JSONArray packs = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < packs.length(); i++) {
                JSONObject pack = packs.getJSONObject(i);
                String identifier = pack.getString("identifier");
                // A pack's stickers are every entry in its assets folder, in the order
                // AssetManager.list returns them, so adding a file there adds a sticker.
                stickerPacks.add(new StickerPack(identifier, pack.getString("title"), Arrays.asList(getAssets().list(identifier))));
            }
        } catch (IOException | JSONException e) {
            // A missing or malformed packs.json stops the app at launch instead of showing an
            // empty list.
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(this, StickerPackListActivity.class);
        intent.putParcelableArrayListExtra("sticker_pack_list", stickerPacks);
        startActivity(intent);
        finish();
    }
}
