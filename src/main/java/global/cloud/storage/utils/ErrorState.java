/*
 * Holds a failure message as one LoginState variant, with equality and hashing based only on that
 * message.
 */
package global.cloud.storage.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends LoginState {
    public final String message;

    public ErrorState(String str) {
        super(null);
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        // Intrinsics.areEqual treats two null messages as equal.
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences message, so it requires a non-null message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a message of "timeout" prints as Error(message=timeout).
        return new StringBuilder("Error(message=").append(this.message).append(')').toString();
    }
}
