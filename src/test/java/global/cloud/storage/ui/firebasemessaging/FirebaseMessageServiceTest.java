package global.cloud.storage.ui.firebasemessaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {
    @Test
    public void pushMessageIsShownAsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Backup done");
        data.putString("gcm.n.body", "12 photos were saved");

        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getNotification(null, 101);
        assertEquals("Backup done", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("12 photos were saved", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals("CloudStorageFirebaseChannel", shown.getChannelId());
    }
}
