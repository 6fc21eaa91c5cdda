// Stand-in for Google's ads SDK: not served with these members, no service here.
package g.d.b.b.f.a;

import android.content.Context;

/** The ads SDK's start; there is no service to start here. */
public class s1 {
    public static s1 c() {
        return new s1();
    }

    /**
     * Both starts are empty and never call their listener back, unlike the ads SDK's own start.
     */
    public void a(Context context) {
    }

    public void a(Context context, String appId, Object listener) {
    }
}
