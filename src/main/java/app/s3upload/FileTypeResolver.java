/*
 * Chooses a FileType either from a file path's extension or from a folder name, falling back to
 * DOCUMENTS whenever neither matches.
 */
package app.s3upload;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class FileTypeResolver {

    // Maps the file extension to a file type; unknown extensions count as documents.
    public static FileType fromPath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");


        // A path with no dot yields the empty default. Locale.ROOT keeps lowercasing the same
        // across device locales, so "clip.final.MP4" becomes "mp4".
        String lowerCase = StringsKt.substringAfterLast(filePath, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        // Lists are tried in the order images, videos, audios, contacts, documents. A documents
        // match and no match both give DOCUMENTS, so "notes" with no extension and "archive.zip"
        // both land there.
        return CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "heic", "heif"}).contains(lowerCase) ? FileType.IMAGES : CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi", "mov", "flv", "wmv", "webm", "3gp"}).contains(lowerCase) ? FileType.VIDEOS : CollectionsKt.listOf(new String[]{"mp3", "wav", "m4a", "flac", "aac", "ogg", "wma"}).contains(lowerCase) ? FileType.AUDIOS : CollectionsKt.listOf("vcf").contains(lowerCase) ? FileType.CONTACTS : CollectionsKt.listOf(new String[]{"pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "csv"}).contains(lowerCase) ? FileType.DOCUMENTS : FileType.DOCUMENTS;
    }

    public static FileType fromName(String fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        // Inverse of getDirName: each of the five folder names returns its constant. Anything
        // else, including "Images" with a capital letter, gives DOCUMENTS.
        switch (fileType) {
            case "docs":
                return FileType.DOCUMENTS;
            case "images":
                return FileType.IMAGES;
            case "videos":
                return FileType.VIDEOS;
            case "audios":
                return FileType.AUDIOS;
            case "contacts":
                return FileType.CONTACTS;
            default:
                return FileType.DOCUMENTS;
        }
    }
}
