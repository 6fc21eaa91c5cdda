/*
 * Turns incoming push data messages into a system notification that opens a link. The message's
 * string extras, minus reserved keys, are gathered into a map and stored back on the message. A
 * notification is built only when that map holds link_event, name_event, title and body, and both
 * its tap and its single action launch a VIEW intent on the link. Any other message just writes a
 * debug line under the News tag.
 */
package com.zenvemex.stiveselie;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import g.d.e.r.b;

import java.util.Arrays;
import java.util.Map;

public class NotificationService extends FirebaseMessagingService {
    @Override
    public void a(String messageId) {
        // Only logs the sent message id and changes no state.
        Log.d("News", "onMessageSent: s " + messageId);
    }

    @Override
    public void a(b remoteMessage) {
        String message;
        getSharedPreferences("News", 0);
        if (remoteMessage == null) {
            message = "onMessageReceived: remoteMessage = null";
        } else {
            // Build the data map from the message bundle, skipping the reserved keys
            if (remoteMessage.c == null) {
                Bundle bundle = remoteMessage.b;
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Non-String bundle values are dropped, so numeric or nested extras never
                    // reach the map.
                    if (value instanceof String) {
                        String text = (String) value;
                        // Keys with google. or gcm. prefixes, plus from, message_type and
                        // collapse_key, are excluded, so a bundle of title "Hi" and from "x"
                        // yields just title "Hi".
                        if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type")) {
                            if (!key.equals("collapse_key")) {
                                arrayMap.put(key, text);
                            }
                        }
                    }
                }
                // Because the map is stored here, a later read on the same message reuses it
                // instead of rebuilding.
                remoteMessage.c = arrayMap;
            }
            Map map = remoteMessage.c;
            // All four keys are required; missing any one falls through to the data = null log
            // even when other data exists.
            if (map != null && map.keySet().containsAll(Arrays.asList("link_event", "name_event", "title", "body"))) {
                String link = map.get("link_event").toString();
                String eventName = map.get("name_event").toString();
                String title = map.get("title").toString();
                String body = map.get("body").toString();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(link));
                // FLAG_ONE_SHOT lets the pending intent fire once, so the action and the tap
                // cannot both launch it.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
                android.app.Notification.Builder builder = new android.app.Notification.Builder(getApplicationContext()).setSmallIcon(R.drawable.ic_launcher);
                builder.setContentTitle(title).setContentText(body).setVibrate(new long[]{1000, 1000}).setAutoCancel(true);
                builder.setSound(defaultUri).addAction(R.drawable.ic_launcher, eventName, pendingIntent).setContentIntent(pendingIntent);
                // Notification channels exist only from API 26, so the channel is created and
                // bound to the builder just there.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel notificationChannel = new NotificationChannel("zenvemex_000055", "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{1000, 1000});
                    builder.setChannelId("zenvemex_000055");
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // The fixed id 0 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(0, builder.build());
                return;
            }
            message = "onMessageReceived: data = null";
        }
        Log.d("News", message);
    }
}
