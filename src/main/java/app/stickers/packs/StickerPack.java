/*
 * Holds one pack listed in the assets, loads its sticker images from the assets folder named by
 * its identifier, and moves between activities as a Parcelable. Its checked flag travels with it,
 * and the adapter reads that flag as "unlocked".
 */
package app.stickers.packs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerPack implements Parcelable {
    public String identifier;
    public String title;
    /**
     * Defaults to false, so a newly built pack counts as locked until something sets it; the
     * adapter reports !checked as locked.
     */
    public boolean checked;
    /** Sticker image files, under the pack's identifier in the assets. */
    public List<String> stickers;

    public StickerPack(String identifier, String title, List<String> stickers) {
        this.identifier = identifier;
        this.title = title;
        this.stickers = stickers;
    }

    public Drawable loadSticker(Context context, String file) {
        // The asset path is identifier/file, e.g. green/a.png for file a.png in pack green; any
        // IOException, such as a missing file, gives null instead of a crash.
        try (InputStream in = context.getAssets().open(identifier + "/" + file)) {
            return Drawable.createFromStream(in, file);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in createFromParcel: identifier, title, stickers,
        // then checked as 1 or 0.
        dest.writeString(identifier);
        dest.writeString(title);
        dest.writeStringList(stickers);
        dest.writeInt(checked ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the two readString calls yield identifier
            // and then title, in the order they were written.
            StickerPack pack = new StickerPack(in.readString(), in.readString(), in.createStringArrayList());
            pack.checked = in.readInt() == 1;
            return pack;
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };
}
