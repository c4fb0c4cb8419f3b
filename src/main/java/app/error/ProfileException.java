/*
 * Defines a checked exception type that carries no message or cause.
 */
package app.error;

public final class ProfileException extends Exception {
    public ProfileException() {
        super();
    }
}
