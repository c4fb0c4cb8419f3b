package global.cloud.storage.ui.firebasemessaging;

// Parts of FirebaseMessageService.java kept out of the build: Firebase Messaging internals (how RemoteMessage fills its notification from the data bundle); the real RemoteMessage does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

        if (remoteMessage.b == null) {
            Bundle data = remoteMessage.a;
            if (l4_2.m(data)) {
                remoteMessage.b = new o_2(new l4_2(data));
            }
        }

        if (remoteNotification == null) {
            Bundle data = remoteMessage.a;
            if (l4_2.m(data)) {
                remoteMessage.b = new o_2(new l4_2(data));
            }
        }
        remoteNotification = remoteMessage.b;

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
