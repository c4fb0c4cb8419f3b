package model;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import app.pager.FileFilter;
import app.pager.ParcelableCreator;
import types.AudioType;

/** One local item row, for contacts: the name, the vCard uri and the phone number. */
public final class ContactItem implements Parcelable {
    /** Kind 2 selects the ContactItem branch of the shared creator. */
    public static final Parcelable.Creator<ContactItem> CREATOR = new ParcelableCreator(2);

    public final long id;
    public final String name;
    public final Uri uri;
    public final Integer duration;
    public final String album;
    public final Date date;
    public final String artist;
    public final Long size;
    public final String mimeType;
    public final FileFilter filter;
    public final String number;
    public final Drawable thumbnail;
    public final String path;
    public final AudioType type;

    public ContactItem(long id, String name, Uri uri, Integer duration, String album, Date date, String artist,
                       Long size, String mimeType, FileFilter filter, String number, Drawable thumbnail,
                       String path, AudioType type) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.duration = duration;
        this.album = album;
        this.date = date;
        this.artist = artist;
        this.size = size;
        this.mimeType = mimeType;
        this.filter = filter;
        this.number = number;
        this.thumbnail = thumbnail;
        this.path = path;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as ParcelableCreator reads back; each nullable field is flagged by an int. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        if (duration == null) dest.writeInt(0); else { dest.writeInt(1); dest.writeInt(duration); }
        dest.writeString(album);
        dest.writeSerializable(date);
        dest.writeString(artist);
        if (size == null) dest.writeInt(0); else { dest.writeInt(1); dest.writeLong(size); }
        dest.writeString(mimeType);
        if (filter == null) dest.writeInt(0); else { dest.writeInt(1); filter.writeToParcel(dest, flags); }
        dest.writeString(number);
        dest.writeValue(thumbnail);
        dest.writeString(path);
        if (type == null) dest.writeInt(0); else { dest.writeInt(1); dest.writeString(type.name()); }
    }
}
