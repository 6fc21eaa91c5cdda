/*
 * Binds the pack list to a RecyclerView. Each row shows the pack title and up to columnCount
 * preview stickers loaded from assets, spaced columnPadding apart. A tap on a row reports the
 * pack, its current position and whether it is locked to the listener. columnCount and
 * columnPadding are read at bind time, so the owner must set them before rows bind or rebind after
 * it changes them.
 */
package app.stickers.packs;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvemex.stiveselie.R;

import java.util.List;

public class StickerPackAdapter extends RecyclerView.Adapter<StickerPackViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(StickerPack pack, int position, boolean locked);
    }

    public List<StickerPack> stickerPacks;
    public final OnItemClickListener listener;
    /**
     * Starts at 1, so each row shows one preview until the owner sets it; zero or less gives rows
     * with no previews.
     */
    public int columnCount = 1;
    public int columnPadding;

    public StickerPackAdapter(List<StickerPack> stickerPacks, OnItemClickListener listener) {
        this.stickerPacks = stickerPacks;
        this.listener = listener;
    }

    @Override
    public StickerPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_pack_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerPackViewHolder holder, int position) {
        StickerPack pack = stickerPacks.get(position);
        holder.title.setText(pack.title);
        // A recycled row still holds the previews of the pack it showed before; without this call,
        // images would pile up on each rebind.
        holder.previewRow.removeAllViews();
        int size = holder.itemView.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // Shows min(columnCount, sticker count) previews: with columnCount 3, a 2-sticker pack
        // gets 2 and a 5-sticker pack gets 3.
        for (int i = 0; i < Math.min(columnCount, pack.stickers.size()); i++) {
            ImageView preview = new ImageView(holder.itemView.getContext());
            preview.setImageDrawable(pack.loadSticker(preview.getContext(), pack.stickers.get(i)));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Padding goes only between previews, not before the first, so three 88 px previews 12
            // px apart fill 3×88 + 2×12 = 288 px.
            params.leftMargin = i > 0 ? columnPadding : 0;
            holder.previewRow.addView(preview, params);
        }
        // Both the position and the locked flag are read at click time. A pack unlocked after
        // binding is therefore reported as unlocked without a rebind, and a row being removed
        // reports NO_POSITION (-1).
        holder.itemView.setOnClickListener(v -> listener.onItemClick(pack, holder.getAdapterPosition(), !pack.checked));
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }
}
