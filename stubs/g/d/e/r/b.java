// Stand-in for Firebase messaging: not served with these members, no service here.
package g.d.e.r;

import android.os.Bundle;

import java.util.Map;

/** A received message. */
public class b {
    public Bundle b;
    /** The data map, built from the extras on first use. */
    public Map<String, String> c;

    public b(Bundle extras) {
        // Keeps the extras exactly as given, and parsing or checking of the received data happens
        // only in the library's real class, not here.
        b = extras;
    }
}
