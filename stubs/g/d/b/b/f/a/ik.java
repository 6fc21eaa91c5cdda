// Stand-in for Google's ads SDK: not served with these members, no service here.
package g.d.b.b.f.a;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The interstitial that load hands over. */
public class ik extends InterstitialAd {
    public final Callbacks c = new Callbacks();

    public static class Callbacks {
        public FullScreenContentCallback b;
    }

    @Override
    public void show(Activity activity) {
        // The shown and dismissed callbacks run at once, in that order, and the impression
        // callback never runs; a real interstitial reports these as the user sees and closes it.
        c.b.c();
        c.b.a();
    }
}
