// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The builder is ignored, so no keywords or other settings reach the request.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
