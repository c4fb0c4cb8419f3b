/*
 * A parcelable filter made of a title, a list of extensions and an integer limit, written to a
 * parcel in that order.
 */
package app.pager;


import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FileFilter implements Parcelable {
    /**
     * Creator kind 1 must read in the write order below: string, then string array, then int.
     */
    public static final Parcelable.Creator<FileFilter> CREATOR = new ParcelableCreator(1);
    public final String[] extensions;
    public final int limit;
    public final String title;

    public FileFilter(String title, String[] extensions, int limit) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.title = title;
        // The caller's array is stored by reference, so the caller's later changes to it show
        // through here.
        this.extensions = extensions;
        this.limit = limit;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeStringArray(this.extensions);
        dest.writeInt(this.limit);
    }
}
