// Stand-in for Firebase messaging: not served with these members, no service here.
package g.d.e.m;

import g.d.e.c;

public class t {
    /** The sender id the app keeps; with no server here, the application's package name. */
    public static String a(c app) {
        // Read from the context alone, unlike Firebase, which takes the sender id from the
        // project's options.
        return app.context.getPackageName();
    }
}
