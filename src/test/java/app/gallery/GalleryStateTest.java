package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import kotlin.Pair;
import kotlin.Unit;
import model.ContactItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import types.AudioType;

/** The selection totals: per-type counts and bytes, and the contacts exported as one vCard file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalleryStateTest {

    @Test
    public void contactsCountAsOneItemWhoseSizeIsTheExportedVCard() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GalleryState.reset();
        String a = "/sdcard/DCIM/a.jpg$$$-$$$image/jpeg$$$-$$$FILE_IMAGE$$$-$$$100";
        String b = "/sdcard/DCIM/b.jpg$$$-$$$image/jpeg$$$-$$$FILE_IMAGE$$$-$$$250";
        GalleryState.setItemsByType(new HashSet<>(Arrays.asList(a, b)),
                new HashSet<>(Arrays.asList(new Pair<>(a, 100L), new Pair<>(b, 250L))), AudioType.FILE_IMAGE);

        String[] cards = {"BEGIN:VCARD\nFN:Ann\nTEL:5550100\nEND:VCARD\n", "BEGIN:VCARD\nFN:Bob\nTEL:5550101\nEND:VCARD\n"};
        for (String card : cards) {
            File vcf = File.createTempFile("contact", ".vcf");
            Files.write(vcf.toPath(), card.getBytes(StandardCharsets.UTF_8));
            GalleryState.contactsList.add(new ContactItem(0L, "x", Uri.fromFile(vcf), null, null, null, null, null, null, null, "", null, "", AudioType.FILE_CONTACTS));
        }
        boolean[] notified = {false};
        GalleryState.exportContacts(activity, () -> { notified[0] = true; return Unit.INSTANCE; });

        assertTrue(notified[0]);
        String entry = (String) GalleryState.contactEntries.iterator().next();
        String[] parts = entry.split("\\$\\$\\$-\\$\\$\\$");
        File exported = new File(parts[0]);
        assertEquals(cards[0] + cards[1], new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8));
        assertEquals("FILE_CONTACTS", parts[2]);
        assertEquals(exported.length(), Long.parseLong(parts[3]));
        assertEquals(3, GalleryState.selectedCount());
        assertEquals(350L + exported.length(), GalleryState.totalSelectedBytes());
    }
}
