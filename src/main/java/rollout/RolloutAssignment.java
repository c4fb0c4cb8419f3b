/*
 * An immutable value that names a rollout variant together with a parameter key, its value and a
 * template version. equals and hashCode both cover all four fields, so equal assignments hash
 * alike, and toString lists each field by name.
 */
package rollout;

public final class RolloutAssignment extends BaseRolloutAssignment {

    public final BaseRolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Nothing is null-checked here, yet equals and hashCode dereference every object field, so all
     * three must be non-null.
     */
    public RolloutAssignment(BaseRolloutVariant rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseRolloutAssignment) {
            RolloutAssignment other = (RolloutAssignment) (BaseRolloutAssignment) obj;
            if (this.rolloutVariant.equals(other.rolloutVariant)) {
                // The version is compared as a long with ==, and a difference in any field makes
                // the result false.
                if (this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with the prime 1000003 in turn, xor then multiply, as in
        // the common value-class pattern.
        int hash = (((((this.rolloutVariant.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        // The long is folded into an int by xoring its two halves: version 1 gives 1, while
        // 4294967297 gives 1 ^ 1 = 0.
        return hash ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutVariant=");
        sb.append(this.rolloutVariant);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        return android.support.v4.media.b_2.m(sb, this.templateVersion, "}");
    }
}
