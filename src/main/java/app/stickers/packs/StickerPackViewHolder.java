/*
 * Looks up the title text and preview row of a pack list item once, when the holder is created, so
 * each bind reuses them instead of searching the view tree again.
 */
package app.stickers.packs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvemex.stiveselie.R;

public class StickerPackViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final LinearLayout previewRow;

    public StickerPackViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.sticker_pack_title);
        previewRow = itemView.findViewById(R.id.sticker_pack_preview_row);
    }
}
