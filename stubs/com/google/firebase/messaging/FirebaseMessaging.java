// Stand-in for Firebase messaging: not served with these members, no service here.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
