// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads;

/**
 * Every callback here is abstract, so a subclass must implement all four, while Google's class
 * gives them empty defaults.
 */
public abstract class FullScreenContentCallback {
    /** Dismissed. */
    public abstract void a();

    /** Impression. */
    public abstract void b();

    /** Shown. */
    public abstract void c();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);
}
