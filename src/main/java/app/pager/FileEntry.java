/*
 * A parcelable file record holding a numeric id, a non-null name and a non-null Uri.
 */
package app.pager;


import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class FileEntry implements Parcelable {
    /**
     * Creator kind 0 reads the fields back in the order writeToParcel writes them: long, string,
     * then Uri.
     */
    public static final Parcelable.Creator<FileEntry> CREATOR = new ParcelableCreator(0);
    public final long fileId;
    public final String name;
    public final Uri path;

    public FileEntry(long fileId, String name, Uri path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.fileId = fileId;
        this.name = name;
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeLong(this.fileId);
        dest.writeString(this.name);
        dest.writeParcelable(this.path, flags);
    }
}
