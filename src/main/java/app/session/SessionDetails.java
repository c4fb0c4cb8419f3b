/*
 * A value type wrapping a single session ID. The constructor rejects null, so hashCode can call
 * sessionId.hashCode directly. Two instances are equal exactly when their ID strings are equal,
 * which keeps equals and hashCode consistent.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

/**
 * Details concerning a specific application session.
 */
public final class SessionDetails {
    public final String sessionId;

    /**
     * Constructor for SessionDetails.
     * @param sessionId the session identifier
     */
    public SessionDetails(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails) o;
        return Intrinsics.areEqual(this.sessionId, other.sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.n(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
