/*
 * Drives NotificationService under Robolectric by starting it with a messaging-event intent, which
 * FirebaseMessagingService routes to the received or sent handler. The tests check three things: a
 * complete push posts one auto-cancelling notification on its channel, with title, body, an action
 * named from name_event and a tap that opens link_event; a null or body-less message posts
 * nothing; and a sent event is logged under the News tag.
 */
package com.zenvemex.stiveselie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import g.d.e.r.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private static Bundle push() {
        Bundle data = new Bundle();
        // Each key gets the value "key value", e.g. title gets "title value", so every assertion
        // can tell which field reached which part of the notification.
        for (String key : new String[]{"link_event", "name_event", "title", "body"}) {
            data.putString(key, key + " value");
        }
        return data;
    }

    private static void start(Bundle extras) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras);
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1; the dispatch is
        // synchronous, so the notification is already posted when this returns.
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
    }

    private static List<Notification> posted() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService("notification")).getAllNotifications();
    }

    private static boolean logged(String message) {
        // The comparison is an exact match on the message under tag News, so any change to the
        // service's log wording breaks these tests.
        return ShadowLog.getLogsForTag("News").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void pushMessagePostsNotificationWithActionAndLink() {
        Bundle extras = push();
        extras.putString("google.message_id", "m1");
        start(extras);
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals("title value", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("body value", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("name_event value", notification.actions[0].title);
        assertEquals("zenvemex_000055", notification.getChannelId());
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals("link_event value", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void nullOrIncompleteMessagePostsNothing() {
        // Calls the received-message handler directly with null, since the service start path
        // always wraps the extras in a message object and so never passes null.
        Robolectric.setupService(NotificationService.class).a((b) null);
        assertTrue(logged("onMessageReceived: remoteMessage = null"));
        Bundle extras = push();
        // Removing only body shows that one missing field is enough for nothing to be posted.
        extras.remove("body");
        start(extras);
        assertTrue(posted().isEmpty());
    }

    @Test
    public void sentEventIsLogged() {
        Bundle extras = new Bundle();
        extras.putString("message_type", "send_event");
        extras.putString("google.message_id", "m7");
        start(extras);
        // The message type send_event routes to the sent handler with google.message_id, so id m7
        // must appear in the logged text.
        assertTrue(logged("onMessageSent: s m7"));
    }
}
