package global.cloud.storage.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Host.runUntil;

import android.Manifest;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.GalleryState;
import app.ui.listeners.ContactViewHolder;
import global.cloud.storage.ui.main.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import testsupport.DeviceMedia;
import testsupport.Host;
import testsupport.SignedIn;

/**
 * The contacts tab lists the phone's contacts with their numbers; choosing one writes its vCard to
 * the .vcf file the upload takes, and select-all takes them all.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContactsTabTest {

    @After
    public void forgetWorkManager() throws Exception {
        Host.forgetWorkManager();
    }

    @Test
    public void contactsAreListedAndChoosingWritesTheirVcards() throws Exception {
        DeviceMedia.install();
        contact("1", "Ada Lovelace", "ada", "+44 20 7946 0018");
        contact("2", "Alan Turing", "alan", "+44 161 496 0000");
        GalleryState.reset();
        MainActivity activity = SignedIn.startOnDashboard();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        SelectionContactsFragment tab = SignedIn.showTab(activity, new SelectionContactsFragment());
        RecyclerView list = tab.getBinding().recyclerView;
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, tab.getBinding().footerLayout.contentLayout.getVisibility());
        // Paused and resumed again, the tab still observes the contacts once.
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow();
        activity.getSupportFragmentManager().beginTransaction().setMaxLifecycle(tab, Lifecycle.State.RESUMED).commitNow();
        assertEquals(1, observers(tab.getViewModel().getResultData()));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ContactViewHolder ada = (ContactViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Ada Lovelace", ada.binding.nameText.getText().toString());
        assertEquals("+442079460018", ada.binding.numberText.getText().toString());

        // Tapping a row chooses the contact: its vCard goes into the file the upload takes.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ada.itemView.performClick();
        assertTrue(ada.binding.checkbox.isChecked());
        runUntil(() -> GalleryState.contactCount == 1 && vcfFile().contains("END:VCARD"));
        String vcf = vcfFile();
        assertTrue(vcf, vcf.contains("FN:Ada Lovelace") && !vcf.contains("Alan"));

        // Select-all, as a finger presses it, takes both.
        tab.getBinding().headerLayout.cbSelectAll.setPressed(true);
        tab.getBinding().headerLayout.cbSelectAll.performClick();
        runUntil(() -> GalleryState.contactsList.size() == 2 && vcfFile().contains("FN:Alan Turing"));
        assertEquals(2, GalleryState.contactCount);
    }

    private static int observers(LiveData<?> data) throws ReflectiveOperationException {
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        return ((SafeIterableMap<?, ?>) field.get(data)).size();
    }

    private static String vcfFile() {
        try {
            String entry = (String) GalleryState.contactEntries.iterator().next();
            return new String(Files.readAllBytes(new File(entry.split("\\$\\$\\$-\\$\\$\\$")[0]).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static void contact(String id, String name, String lookup, String number) {
        DeviceMedia.add(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Contacts._ID, id,
                ContactsContract.Contacts.DISPLAY_NAME, name, ContactsContract.Contacts.HAS_PHONE_NUMBER, 1,
                ContactsContract.Contacts.PHOTO_THUMBNAIL_URI, null, ContactsContract.Contacts.LOOKUP_KEY, lookup);
        DeviceMedia.add(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id,
                ContactsContract.CommonDataKinds.Phone.NUMBER, number);
    }
}
