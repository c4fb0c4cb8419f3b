/*
 * Holds one rollout assignment as five public final fields set once in the constructor, and gives
 * it value semantics. toString lists every field, equals compares all five, and hashCode mixes the
 * same five. Equal assignments therefore hash alike, and the type can serve as a set member or map
 * key.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutBase {

  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignment(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  public String toString() {
    return "RolloutAssignment{"
            + "rolloutId=" + this.rolloutId
            + ", variantId=" + this.variantId
            + ", parameterKey=" + this.parameterKey
            + ", parameterValue=" + this.parameterValue
            + ", templateVersion=" + this.templateVersion
            + "}";
  }

  /**
   * Two assignments are equal only when rolloutId, variantId, parameterKey, parameterValue and
   * templateVersion all match. The four string fields of this object are dereferenced, so they
   * must be non-null.
   */
  public boolean equals(Object obj) {
    boolean result;
    if (obj == this) {
      result = true;
    } else {
      if (obj instanceof RolloutBase) {
        RolloutBase base = (RolloutBase) obj;
        if (this.rolloutId.equals(((RolloutAssignment) base).rolloutId)) {
          RolloutAssignment other = (RolloutAssignment) base;
          if (variantId.equals(other.variantId) &&
                  parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue) &&
                  templateVersion == other.templateVersion) {
            result = true;
          } else {
            result = false;
          }
        } else {
          result = false;
        }
      } else {
        result = false;
      }
    }
    return result;
  }

  public int hashCode() {
    // Each string hash is XORed in and then multiplied by 1000003, so field order matters and
    // swapping two values changes the result. All four strings must be non-null here as well.
    int h = (((((this.rolloutId.hashCode() ^ 1000003) * 1000003
            ^ this.variantId.hashCode()) * 1000003
            ^ this.parameterKey.hashCode()) * 1000003
            ^ this.parameterValue.hashCode()) * 1000003);
    // XOR of the high and low halves folds the 64-bit version into 32 bits. For version
    // 0x100000005 the shift gives 1, 1 ^ 0x100000005 is 0x100000004, and the int cast keeps 4.
    long version = this.templateVersion;
    return h ^ (int)(version >>> 32 ^ version);
  }
}
