package com.zenvemex.stiveselie;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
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
    public void a(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("onMessageSent: s ");
        sb.append(str);
        Log.d("News", sb.toString());
    }

    @Override
    public void a(b remoteMessage) {
        String str;
        getSharedPreferences("News", 0);
        if (remoteMessage == null) {
            str = "onMessageReceived: remoteMessage = null";
        } else {
            // Build the data map from the message bundle, skipping the reserved keys
            if (remoteMessage.c == null) {
                Bundle bundle = remoteMessage.b;
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Non-string bundle values are left out of the map.
                    if (obj instanceof String) {
                        String str3 = (String) obj;
                        if (!str2.startsWith("google.") && !str2.startsWith("gcm.") && !str2.equals("from") && !str2.equals("message_type")) {
                            if (!str2.equals("collapse_key")) {
                                arrayMap.put(str2, str3);
                            }
                        }
                    }
                }
                remoteMessage.c = arrayMap;
            }
            Map map = remoteMessage.c;
            if (map != null && map.keySet().containsAll(Arrays.asList("link_event", "name_event", "title", "body"))) {
                String obj2 = map.get("link_event").toString();
                String obj3 = map.get("name_event").toString();
                String obj4 = map.get("title").toString();
                String obj5 = map.get("body").toString();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(obj2));
                PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1073741824);
                Uri defaultUri = RingtoneManager.getDefaultUri(2);
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
                android.app.Notification.Builder smallIcon = new android.app.Notification.Builder(getApplicationContext()).setSmallIcon(R.drawable.ic_launcher);
                // Builder vibration applies below API 26; from 26 on, the channel's vibration
                // pattern is used instead.
                android.app.Notification.Builder autoCancel = smallIcon.setContentTitle(obj4).setContentText(obj5).setVibrate(new long[]{1000, 1000}).setAutoCancel(true);
                autoCancel.setSound(defaultUri).addAction(R.drawable.ic_launcher, obj3, activity).setContentIntent(activity);
                if (Build.VERSION.SDK_INT >= 26) {
                    // Creating a channel whose id already exists leaves its lights and vibration
                    // settings unchanged on devices that already have it.
                    NotificationChannel notificationChannel = new NotificationChannel("zenvemex_000055", "NOTIFICATION_CHANNEL_NAME", 3);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(-65536);
                    notificationChannel.enableVibration(true);
                    notificationChannel.setVibrationPattern(new long[]{1000, 1000});
                    // From API 26 on, a notification is not shown unless its channel id matches a
                    // created channel.
                    smallIcon.setChannelId("zenvemex_000055");
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                // The fixed id 0 means each new message replaces the previous notification.
                notificationManager.notify(0, smallIcon.build());
                return;
            }
            str = "onMessageReceived: data = null";
        }
        Log.d("News", str);
    }
}
