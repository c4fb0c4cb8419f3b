/*
 * Pairs a required mutex with an optional error reporter that starts null and can be assigned
 * later. Equality and hashing cover both fields, so reassigning subscriber changes the hash of an
 * instance already stored in a hash-based collection.
 */
package app.session;

import app.reporting.ClientErrorReporter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

/**
 * Pairs a subscriber with the mutex that guards it.
 */
public final class Dependency {

    public final Mutex mutex;

    public ClientErrorReporter subscriber;

    public Dependency(Mutex mutex) {
        Intrinsics.checkNotNullParameter(mutex, "mutex");
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        Mutex objMutex = other.mutex;
        if (!Intrinsics.areEqual(this.mutex, objMutex)) {
            return false;
        }
        return Intrinsics.areEqual(this.subscriber, other.subscriber);
    }

    @Override
    public final int hashCode() {
        // The constructor rejects a null mutex, so it can be hashed directly; a null subscriber
        // contributes 0, so a mutex hash h with no subscriber gives 31h.
        int result = this.mutex.hashCode();
        result *= 31;
        ClientErrorReporter subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
