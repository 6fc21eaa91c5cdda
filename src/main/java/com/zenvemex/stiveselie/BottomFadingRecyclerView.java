/*
 * Keeps the list's fading edge at the bottom only, by reporting zero strength for the top edge.
 */
package com.zenvemex.stiveselie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView extends RecyclerView {
    @Override
    public float getTopFadingEdgeStrength() {
        // Zero disables the top fade at every scroll position, whatever the XML attributes say.
        return 0.0f;
    }

    public BottomFadingRecyclerView(Context context) {
        super(context);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
