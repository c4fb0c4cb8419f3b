package global.cloud.storage.ui.firebasemessaging;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.cloudfiles.y_2;

import f0.h0_2;
import f0.s0_2;
import f0.t0_2;
import f0.w0_2;
import f0.x0_2;

import g0.h_2;

import w7.l4_2;

import za.o_2;
import za.p_2;

public final class FirebaseMessageService extends FirebaseMessagingService {

    // Called when a push message arrives
    @Override
    public final void c(p_2 remoteMessage) {
        String notificationTitle = null;
        String notificationBody = null;



        // The message's notification is filled from its data bundle only while it is still null.
        // The result is stored on the message, so later reads reuse it.
        if (remoteMessage.b == null) {
            Bundle data = remoteMessage.a;
            if (l4_2.m(data)) {
                remoteMessage.b = new o_2(new l4_2(data));
            }
        }
        // Title and body stay null when the message carries no notification.
        o_2 remoteNotification = remoteMessage.b;
        if (remoteNotification != null) {
            notificationTitle = remoteNotification.a;
        }

        if (remoteNotification == null) {
            Bundle data = remoteMessage.a;
            if (l4_2.m(data)) {
                remoteMessage.b = new o_2(new l4_2(data));
            }
        }
        remoteNotification = remoteMessage.b;
        if (remoteNotification != null) {
            notificationBody = remoteNotification.b;
        }

        // Build the notification
        h0_2 builder = new h0_2(this, "CloudStorageFirebaseChannel");
        builder.v.icon = R.mipmap.ic_launcher;


        builder.c(notificationTitle);
        builder.f = h0_2.b(notificationBody);

        builder.d(Notification.FLAG_AUTO_CANCEL, true);

        // Show notification
        x0_2 notificationManager = new x0_2(this);

        // On Android 13 and later, without the POST_NOTIFICATIONS permission the message is
        // dropped and nothing is shown.
        if (Build.VERSION.SDK_INT >= 33 && h_2.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && (Build.VERSION.SDK_INT >= 33 ? h_2.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 : !s0_2.a(new x0_2(this).a))) {
            return;
        } else {
            Notification notification = builder.a();
            Bundle extras = NotificationCompat.getExtras(notification);
            // When the compat side-channel extra is set, the notification is queued through x0_2.f
            // instead of being posted directly.
            boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
            if (useSideChannel) {
                t0_2 notifyTask = new t0_2(getPackageName(), notification);
                // The lock ensures the shared x0_2.f is created once, even when messages arrive on
                // several threads.
                synchronized (x0_2.e) {
                    if (x0_2.f == null) {
                        // Using the application context keeps the shared instance from holding
                        // onto this service.
                        x0_2.f = new w0_2(getApplicationContext());
                    }
                    x0_2.f.b.obtainMessage(0, notifyTask).sendToTarget();
                }
                notificationManager.a.cancel(null, 101);
            } else {
                // A null tag with the fixed id 101 means each message replaces the previous
                // notification instead of stacking.
                notificationManager.a.notify(null, 101, notification);
            }
        }
    }

    // Called when the messaging token is refreshed
    @Override
    public final void d(String token) {
        y_2.k(token, "token");
        // Only the event is logged, never the token.
        Log.d("TAG", "Refreshed token received");
    }
}
