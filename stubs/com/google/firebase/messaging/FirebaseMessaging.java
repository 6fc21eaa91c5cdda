// Stand-in for Firebase messaging: not served with these members, no service here.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /**
     * Returns one instance created when the class loads; its topic method has an empty body, so a
     * subscription never fails and never reaches any server.
     */
    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    /** Subscribes to a topic; with no server here, no message is sent for it. */
    public void a(String topic) {
    }
}
