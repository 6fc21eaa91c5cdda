// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** A banner: loadAd shows a grey placeholder. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        // The layout's ad size and unit attributes are not read here, unlike in the real AdView.
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Makes no request and shows no ad, unlike the real AdView, which loads one over the
        // network.
        setBackgroundColor(Color.LTGRAY);
    }
}
