// Stand-in for Firebase messaging: not served with these members, no service here.
package com.google.firebase.iid;

import g.d.e.c;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    public final c b;
    private String token;

    private FirebaseInstanceId(c app) {
        b = app;
    }

    /**
     * Builds the single instance from c.defaultApp on first call; if c.a has not run by then, the
     * field b stays null for good.
     */
    public static FirebaseInstanceId i() {
        if (instance == null) {
            instance = new FirebaseInstanceId(c.defaultApp);
        }
        return instance;
    }

    /** This install's token, made once and kept. */
    public String a(String senderId, String scope) {
        if (token == null) {
            // The sender id and scope are ignored, and the token is a random id kept only in
            // memory, so a new process gets a new one. The real service issues its token from the
            // server for that sender and scope.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
