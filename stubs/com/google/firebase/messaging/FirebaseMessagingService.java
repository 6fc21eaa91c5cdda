// Stand-in for Firebase messaging: not served with these members, no service here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import g.d.e.r.b;

public class FirebaseMessagingService extends Service {
    public void a(String messageId) {
    }

    public void a(b message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Only send_event is told apart here; any other type, deleted or send-error messages
            // included, goes to the received-message path, unlike the real service, which routes
            // those separately.
            if ("send_event".equals(extras.getString("message_type"))) {
                a(extras.getString("google.message_id"));
            } else {
                a(new b(extras));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
