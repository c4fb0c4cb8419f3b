package testsupport;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the device holds, as its MediaStore and contacts providers answer: rows a test inserts
 * through the app's ContentResolver under a content URI are what a query of that URI returns (its
 * columns as the projection asks; a selection "column = ?" keeps the rows whose column equals the
 * argument, other selections and the order are not applied). A contact's vCard
 * (Contacts.CONTENT_VCARD_URI/lookup key) is read from its row: FN from display_name and TEL from
 * its phone rows.
 */
public final class DeviceMedia extends ContentProvider {
    private static final Map<Uri, List<ContentValues>> ROWS = new HashMap<>();

    /** Registers the providers under the MediaStore and contacts authorities, empty. */
    public static void install() {
        ROWS.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(DeviceMedia.class, ContactsContract.AUTHORITY);
    }

    /** A small PNG file named name, as a camera would leave it (rows for it go in through add). */
    public static File photoFile(String name) throws IOException {
        File file = new File(Files.createTempDirectory("dcim").toFile(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Puts one row on the device under uri, through the app's ContentResolver. */
    public static void add(Uri uri, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            String column = (String) columnsAndValues[i];
            if (value instanceof Long) values.put(column, (Long) value);
            else if (value instanceof Integer) values.put(column, (Integer) value);
            else values.put(column, value == null ? null : value.toString());
        }
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<ContentValues> rows = ROWS.getOrDefault(uri, new ArrayList<>());
        if (selection != null && selection.matches("\\w+ = \\?") && args != null && args.length == 1) {
            String column = selection.substring(0, selection.indexOf(' '));
            List<ContentValues> kept = new ArrayList<>();
            for (ContentValues row : rows) {
                if (args[0].equals(row.getAsString(column))) kept.add(row);
            }
            rows = kept;
        }
        String[] columns = projection;
        if (columns == null) {
            columns = rows.isEmpty() ? new String[0] : rows.get(0).keySet().toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = ROWS.computeIfAbsent(uri, u -> new ArrayList<>());
        rows.add(new ContentValues(values));
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String lookup = uri.getLastPathSegment();
        for (ContentValues contact : ROWS.getOrDefault(ContactsContract.Contacts.CONTENT_URI, new ArrayList<>())) {
            if (!lookup.equals(contact.getAsString(ContactsContract.Contacts.LOOKUP_KEY))) continue;
            StringBuilder card = new StringBuilder("BEGIN:VCARD\nVERSION:3.0\nFN:")
                    .append(contact.getAsString(ContactsContract.Contacts.DISPLAY_NAME)).append('\n');
            for (ContentValues phone : ROWS.getOrDefault(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new ArrayList<>())) {
                if (contact.getAsString(ContactsContract.Contacts._ID).equals(phone.getAsString(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))) {
                    card.append("TEL:").append(phone.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)).append('\n');
                }
            }
            card.append("END:VCARD\n");
            try {
                File file = File.createTempFile("vcard", ".vcf");
                Files.write(file.toPath(), card.toString().getBytes(StandardCharsets.UTF_8));
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
