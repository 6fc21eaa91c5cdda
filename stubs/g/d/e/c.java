// Stand-in for Firebase messaging: not served with these members, no service here.
package g.d.e;

import android.content.Context;

/** The messaging app object. */
public class c {
    public static c defaultApp;
    public final Context context;

    private c(Context context) {
        this.context = context;
    }

    public static c a(Context context) {
        if (defaultApp == null) {
            // Keeps only the application context and reads no project options, unlike Firebase's
            // own app start.
            defaultApp = new c(context.getApplicationContext());
        }
        return defaultApp;
    }
}
