// Stand-in for Google's ads SDK: not served with these members, no service here.
package com.google.android.gms.ads;

/**
 * Holds only a message, with none of the code or domain that Google's AdError has.
 */
public class AdError {
    /** The message. */
    public String b;
}
