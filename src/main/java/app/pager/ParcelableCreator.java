/*
 * One Parcelable.Creator serves four types, chosen by the kind given at construction: 0 for
 * FileEntry, 1 for FileFilter, 3 for Contact, and any other value for ContactItem. Each branch
 * reads fields in the exact order its type writes them.
 */
package app.pager;


import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreator implements android.os.Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FileEntry(parcel.readLong(), parcel.readString(), (android.net.Uri) parcel.readParcelable(FileEntry.class.getClassLoader()));
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FileFilter(parcel.readString(), parcel.createStringArray(), parcel.readInt());
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                android.net.Uri uri = (android.net.Uri) parcel.readParcelable(app.ui.listeners.Contact.class.getClassLoader());
                String phoneNumber = parcel.readString();
                String photoUri = parcel.readString();
                java.util.ArrayList<model.ContactItem> medias = new java.util.ArrayList<>();
                // A count comes first, then that many items: a count of 2 reads two ContactItems,
                // and a count of zero or below gives an empty list.
                for (int n = parcel.readInt(); n > 0; n--) {
                    medias.add(model.ContactItem.CREATOR.createFromParcel(parcel));
                }
                return new app.ui.listeners.Contact(name, uri, phoneNumber, photoUri, medias);
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Each nullable field is preceded by an int flag: 0 means null and nothing more is
                // read, and any other value means the field's value follows. Java evaluates
                // arguments left to right, so the argument order is the read order.
                return new model.ContactItem(parcel.readLong(), parcel.readString(), (android.net.Uri) parcel.readParcelable(model.ContactItem.class.getClassLoader()), parcel.readInt() == 0 ? null : java.lang.Integer.valueOf(parcel.readInt()), parcel.readString(), (java.util.Date) parcel.readSerializable(), parcel.readString(), parcel.readInt() == 0 ? null : java.lang.Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readInt() == 0 ? null : FileFilter.CREATOR.createFromParcel(parcel), parcel.readString(), (android.graphics.drawable.Drawable) parcel.readValue(model.ContactItem.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? null : types.AudioType.valueOf(parcel.readString()));
        }
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Uses the same mapping as createFromParcel, so kind 2 also falls through to ContactItem.
        switch (this.kind) {
            case 0:
                return new FileEntry[i];
            case 1:
                return new FileFilter[i];
            case 3:
                return new app.ui.listeners.Contact[i];
            default:
                return new model.ContactItem[i];
        }
    }
}
