/*
 * Stores a profile header of two int versions, a size and a timestamp, and reads or writes it as a
 * fixed 24-byte big-endian record through DataInputStream and DataOutputStream. read and write use
 * the same field order: major, minor, size, then timestamp. A file written by write therefore
 * reads back into an equal header, since equals and hashCode compare all four fields.
 */
package app.profile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ProfileHeader {

    public final int majorVersion;
    public final int minorVersion;
    public final long size;
    public final long timestamp;

    /**
     * The constructor takes size first, unlike the field and file order, and read passes its
     * arguments to match.
     */
    public ProfileHeader(long size, int majorVersion, int minorVersion, long timestamp) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.size = size;
        this.timestamp = timestamp;
    }

    public static ProfileHeader read(final File file) throws IOException {
        // A file shorter than 24 bytes makes readInt or readLong throw EOFException, and any bytes
        // after the first 24 are ignored.
        try (final DataInputStream input = new DataInputStream(new FileInputStream(file))) {
            final int majorVersion = input.readInt();
            final int minorVersion = input.readInt();
            final long size = input.readLong();
            final long timestamp = input.readLong();
            return new ProfileHeader(size, majorVersion, minorVersion, timestamp);
        }
    }

    public final void write(File file) throws IOException {
        // Deletes any existing file before writing, ignoring the boolean result; FileOutputStream
        // then creates the file anew.
        file.delete();
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            output.writeInt(majorVersion);
            output.writeInt(minorVersion);
            output.writeLong(size);
            output.writeLong(timestamp);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof ProfileHeader)) return false;

        final ProfileHeader that = (ProfileHeader) obj;
        return this.minorVersion == that.minorVersion &&
                this.size == that.size &&
                this.majorVersion == that.majorVersion &&
                this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(minorVersion, size, majorVersion, timestamp);
    }

}
