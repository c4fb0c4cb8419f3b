/*
 * An immutable pair of a rollout id and a variant id with value equality: two variants are equal
 * when both ids are equal, and hashCode mixes both ids so equal variants hash alike.
 */
package rollout;

public final class RolloutVariant extends BaseRolloutVariant {

    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseRolloutVariant) {
            BaseRolloutVariant other = (BaseRolloutVariant) obj;
            if (this.rolloutId.equals(((RolloutVariant) other).rolloutId) && this.variantId.equals(((RolloutVariant) other).variantId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The rollout id's hash is xored with 1000003, multiplied by 1000003, then xored with the
        // variant id's hash; both ids must be non-null.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutVariant{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        return android.support.v4.media.b_2.o(sb, this.variantId, "}");
    }
}
