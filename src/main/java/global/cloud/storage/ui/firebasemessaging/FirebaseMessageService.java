package global.cloud.storage.ui.firebasemessaging;


import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessageService extends FirebaseMessagingService {

    // Called when a push message arrives
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String notificationTitle = null;
        String notificationBody = null;

        // The message's notification is filled from its data bundle only while it is still null.
        // The result is stored on the message, so later reads reuse it.
        // Title and body stay null when the message carries no notification.
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        if (remoteNotification != null) {
            notificationTitle = remoteNotification.getTitle();
        }

        remoteNotification = remoteMessage.getNotification();
        if (remoteNotification != null) {
            notificationBody = remoteNotification.getBody();
        }

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CloudStorageFirebaseChannel");
        builder.setSmallIcon(R.mipmap.ic_launcher);


        builder.setContentTitle(notificationTitle);
        builder.setContentText(notificationBody);

        builder.setAutoCancel(true);

        // Show notification
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
        // The channel the builder names is created here, as nothing else creates it.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("CloudStorageFirebaseChannel", "CloudStorageFirebaseChannel", NotificationManager.IMPORTANCE_DEFAULT));
        }

        // On Android 13 and later, without the POST_NOTIFICATIONS permission the message is
        // dropped and nothing is shown.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 && (Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0 : !notificationManager.areNotificationsEnabled())) {
            return;
        } else {
            Notification notification = builder.build();
            // A null tag with the fixed id 101 means each message replaces the previous
            // notification instead of stacking.
            notificationManager.notify(null, 101, notification);
        }
    }

    // Called when the messaging token is refreshed
    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Only the event is logged, never the token.
        Log.d("TAG", "Refreshed token received");
    }
}
