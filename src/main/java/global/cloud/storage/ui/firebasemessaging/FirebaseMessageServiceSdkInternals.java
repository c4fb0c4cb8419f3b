package global.cloud.storage.ui.firebasemessaging;

// Parts of FirebaseMessageService.java kept out of the build: Firebase Messaging internals (how RemoteMessage fills its notification from the data bundle); the real RemoteMessage does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

        if (remoteMessage.b == null) {
            Bundle data = remoteMessage.a;
            if (l4_2.m(data)) {
                remoteMessage.b = new o_2(new l4_2(data));
            }
        }
