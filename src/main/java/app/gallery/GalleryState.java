/*
 * Shared selection state for the gallery, with every member static. For each media type, a set of
 * chosen items is kept together with a count and a byte total. setItemsByType replaces one type's
 * set and recomputes its figures from size pairs. exportContacts writes a .vcf file and records it
 * as a single contact entry. selectedCount and totalSelectedBytes sum across the types, and reset
 * returns everything to empty and zero.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;

import app.util.common.AppUtils;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import types.AudioType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class GalleryState {

    /**
     * exportContacts reads only the size of this list: it decides whether a file is written and
     * how many blocks are appended.
     */
    public static List contactsList;

    /**
     * exportContacts clears this set and then adds one entry, so it holds at most one entry after
     * export.
     */
    public static HashSet contactEntries;

    public static HashSet fileItems;

    public static HashSet imageItems;

    public static HashSet videoItems;
    public static HashSet audioItems;

    /**
     * Each count is the size of its set at the last setItemsByType call; later changes to the set
     * are not reflected.
     */
    public static int imageCount;

    public static int videoCount;

    public static int audioCount;

    public static int fileCount;
    public static int contactCount;

    /**
     * Length of the written contacts file, or 0 when no file was written or writing failed.
     */
    public static long contactsFileSize;

    public static long imageBytes;

    public static long videoBytes;

    public static long audioBytes;
    public static long fileBytes;

    /**
     * reset sets this to 0; nothing else shown here writes it.
     */
    public static long totalSelectedSize;

    public static List emptyItems;

    static {
        new ArrayList();
        contactsList = new ArrayList();
        contactEntries = new HashSet();
        fileItems = new HashSet();
        imageItems = new HashSet();
        videoItems = new HashSet();
        audioItems = new HashSet();
        emptyItems = CollectionsKt.emptyList();
    }


    /**
     * New collections are assigned rather than the old ones cleared, so sets passed earlier to
     * setItemsByType keep their contents for any other holder.
     */
    public static void reset() {
        contactsList = new ArrayList();
        contactEntries = new HashSet();
        fileItems = new HashSet();
        imageItems = new HashSet();
        videoItems = new HashSet();
        audioItems = new HashSet();
        emptyItems = CollectionsKt.emptyList();
        totalSelectedSize = 0L;

        imageCount = 0;
        videoCount = 0;
        audioCount = 0;
        fileCount = 0;
        contactCount = 0;
        contactsFileSize = 0L;

        imageBytes = 0L;
        videoBytes = 0L;
        audioBytes = 0L;
        fileBytes = 0L;
    }

    public static void exportContacts(FragmentActivity context, Function0 launcher) {

        if (!((Collection)contactsList).isEmpty()) {
            // contactCount is the number of contacts, but selectedCount adds at most 1 for them
            // because they are exported as one file.
            contactCount = contactsList.size();
            File contactsFile;

            try {
                // The output folder sits under the app's private files directory and is created if
                // it is missing.
                File filesDir = new File(context.getFilesDir(), "cloud_storage");
                if (!filesDir.exists()) {
                    filesDir.mkdir();
                }

                // Save the vCard as a file
                String fileName = "Contacts_" + System.currentTimeMillis() + ".vcf";
                String filePath =
                        filesDir +
                                File.separator +
                                fileName;
                contactsFile = new File(filePath);
                File parentDir = contactsFile.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }

                contactsFile.createNewFile();
                // false opens the file in overwrite mode, so a stale file with the same name is
                // truncated.
                FileOutputStream fos =
                        new FileOutputStream(filePath, false);

                int i = 0;

                // One text block is appended for each index from 0 to size-1; null blocks are
                // skipped, so the file can hold fewer blocks than there are contacts.
                for (int size = contactsList.size();
                        i < size; ++i) {
                    String contactList =
                            AppUtils.readAssetText(context, i);
                    if (contactList != null) {
                        byte[] bytes = contactList.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        fos.write(bytes);
                    }
                }

                fos.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                // After any failure contactsFile is null. The entry below then begins with the
                // text "null", its size is 0, and the launcher still runs.
                contactsFile = null;
            }

            contactEntries.clear();
            contactsFileSize = contactsFile != null ? contactsFile.length() : 0L;
            // Entry fields are joined by "$$$-$$$": the path, ".contact", the FILE_CONTACTS type's
            // text and the length. For a 2048-byte file, the entry ends with "$$$-$$$2048".
            String entry =
                    (contactsFile != null ? contactsFile.getPath() : null) + "$$$-$$$" +
                            ".contact" + "$$$-$$$" + AudioType.FILE_CONTACTS + "$$$-$$$" + (contactsFile != null ? contactsFile.length() :
                            0L);
            contactEntries.add(entry);
            launcher.invoke();
        } else {
            // With no contacts, the launcher runs first, and only afterwards are the contact entry
            // and size cleared.
            launcher.invoke();
            contactEntries.clear();
            contactsFileSize = 0L;
        }

    }

    /**
     * Contacts count as 1 whenever any exist: 3 images, 2 videos and 40 contacts give 6.
     */
    public static int selectedCount() {
        return imageCount + videoCount + audioCount + fileCount + (contactCount > 0 ? 1 : 0);
    }

    public static long totalSelectedBytes() {
        return imageBytes + videoBytes + audioBytes + fileBytes + contactsFileSize;
    }

    /** setItemsByType under the name the video tab calls it by. */
    public static void update(HashSet list, HashSet listWithSize, AudioType type) {
        setItemsByType(list, listWithSize, type);
    }

    /**
     * Throws on a null argument. The count comes from list and the bytes from listWithSize, whose
     * elements must be Pairs with a Number second value or a cast fails. For example, pairs (a,
     * 100) and (b, 250) set the total to 350; the total is reset to 0 before summing, so earlier
     * values never accumulate.
     */
    public static void setItemsByType(HashSet list, HashSet listWithSize, AudioType type) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listWithSize, "listWithSize");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterator iterator;
        Pair item;
        switch (type) {

            case FILE_AUDIO: {
                audioItems = list;
                audioCount = list.size();
                audioBytes = 0L;
                iterator = listWithSize.iterator();

                while (iterator.hasNext()) {
                    item = (Pair)iterator.next();
                    audioBytes += ((Number)item.getSecond()).longValue();
                }
                break;
            }

            case FILE_VIDEO: {
                videoItems = list;
                videoCount = list.size();
                videoBytes = 0L;
                iterator = listWithSize.iterator();

                while (iterator.hasNext()) {
                    item = (Pair)iterator.next();
                    videoBytes += ((Number)item.getSecond()).longValue();
                }
                break;
            }

            case FILE_IMAGE: {
                imageItems = list;
                imageCount = list.size();
                imageBytes = 0L;
                iterator = listWithSize.iterator();

                while (iterator.hasNext()) {
                    item = (Pair)iterator.next();
                    imageBytes += ((Number)item.getSecond()).longValue();
                }
                break;
            }

            case FILE_FILE: {
                fileItems = list;
                fileCount = list.size();
                fileBytes = 0L;
                iterator = listWithSize.iterator();

                while (iterator.hasNext()) {
                    item = (Pair)iterator.next();
                    fileBytes += ((Number)item.getSecond()).longValue();
                }
                break;
            }

            // FILE_CONTACTS and any other type change nothing.
            default:
                break;
        }
    }

}
