/*
 * Holds one snapshot of the signed-in user as five nullable strings and gives it value semantics,
 * so two snapshots with the same fields are equal and hash alike. UserPreferences starts from an
 * all-null instance, and its distinctUntilChanged step relies on equals to skip repeated
 * snapshots.
 */
package userprefs;

import kotlin.jvm.internal.Intrinsics;

public final class UserDomain {
    public final String token;
    public final String email;
    public final String userName;
    public final String photoUrl;
    public final String bucketBasePath;

    public UserDomain(String token, String email, String userName, String photoUrl, String bucketBasePath) {
        this.token = token;
        this.email = email;
        this.userName = userName;
        this.photoUrl = photoUrl;
        this.bucketBasePath = bucketBasePath;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserDomain)) return false;
        UserDomain other = (UserDomain) o;
        // Fields are compared in declaration order with null-safe equality, so two nulls match and
        // the first difference returns false.
        if (!Intrinsics.areEqual(this.token, other.token)) return false;
        if (!Intrinsics.areEqual(this.email, other.email)) return false;
        if (!Intrinsics.areEqual(this.userName, other.userName)) return false;
        if (!Intrinsics.areEqual(this.photoUrl, other.photoUrl)) return false;
        return Intrinsics.areEqual(this.bucketBasePath, other.bucketBasePath);
    }

    @Override
    public final int hashCode() {
        String t = this.token;
        // Null fields count as 0 and the running value is multiplied by 31 after each of the first
        // four fields, giving ((((t*31+e)*31+u)*31+p)*31+b with int wraparound; an all-null
        // instance hashes to 0.
        int result = (t == null ? 0 : t.hashCode()) * 31;
        String e = this.email;
        result = (result + (e == null ? 0 : e.hashCode())) * 31;
        String u = this.userName;
        result = (result + (u == null ? 0 : u.hashCode())) * 31;
        String p = this.photoUrl;
        result = (result + (p == null ? 0 : p.hashCode())) * 31;
        String b = this.bucketBasePath;
        return result + (b != null ? b.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nulls print as "null", so the initial snapshot reads UserDomain(token=null, email=null,
        // userName=null, photoUrl=null, bucketBasePath=null).
        StringBuilder sb = new StringBuilder("UserDomain(token=");
        sb.append(this.token);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", photoUrl=");
        sb.append(this.photoUrl);
        sb.append(", bucketBasePath=");
        sb.append(this.bucketBasePath);
        sb.append(')');
        return sb.toString();
    }
}
