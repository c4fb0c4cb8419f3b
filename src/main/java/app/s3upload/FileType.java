/*
 * Names the five upload categories, each carrying the folder segment its S3 keys use. DOCUMENTS
 * maps to "docs", and FileTypeResolver.fromName turns these segments back into constants.
 */
package app.s3upload;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileType {
    IMAGES("images"), VIDEOS("videos"), AUDIOS("audios"), CONTACTS("contacts"), DOCUMENTS("docs");

    private static final EnumEntries<FileType> entries = EnumEntriesKt.enumEntries(values());
    public static final FileTypeResolver Companion = new FileTypeResolver();
    private final String dirName;

    FileType(String dirName) {
        this.dirName = dirName;
    }

    public static EnumEntries<FileType> getEntries() {
        return entries;
    }

    public final String getDirName() {
        return dirName;
    }
}
