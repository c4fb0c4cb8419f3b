/*
 * An immutable contact that can be put in a Parcel: a name, an optional Uri, a phone number, a
 * photo Uri string and a list of ContactItem entries. writeToParcel writes the fields in a fixed
 * order, and the shared ParcelableCreator reads them back.
 */
package app.ui.listeners;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.pager.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.ContactItem;

public final class Contact implements Parcelable {
    /**
     * Reading is delegated to ParcelableCreator, and what it reads must follow the order that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<Contact> CREATOR = new ParcelableCreator(3);

    public final String name;
    public final Uri uri;
    public final String phoneNumber;
    public final String photoUri;
    public final List<ContactItem> medias;

    /**
     * Every argument except uri is null-checked here and throws NullPointerException when null, so
     * uri is the only field that may be null.
     */
    public Contact(String name, Uri uri, String phoneNumber, String photoUri, List<ContactItem> medias) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(photoUri, "photoUri");
        Intrinsics.checkNotNullParameter(medias, "medias");
        this.name = name;
        this.uri = uri;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
        this.medias = medias;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeParcelable(this.uri, i);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.photoUri);
        List list = this.medias;
        // The count goes before the items so a reader knows how many to read; an empty list writes
        // just 0.
        parcel.writeInt(list.size());
        for (ContactItem item : (List<ContactItem>) list) {
            item.writeToParcel(parcel, i);
        }
    }
}
