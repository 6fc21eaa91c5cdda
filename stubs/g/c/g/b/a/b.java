// Stand-in for Fresco's start, which can't be handed on to here: its POM names its AAR parts
// as jars, and its start fails under Robolectric. It keeps the application context.
package g.c.g.b.a;

import android.content.Context;

public class b {
    public static Context context;

    public static void a(Context context) {
        // Keeps only the context and builds no image pipeline, unlike Fresco's own start.
        b.context = context.getApplicationContext();
    }
}
