package util;

/**
 * String helper of the data-binding mapper: builds its "tag is invalid" messages.
 */
public final class ClientErrorReporter {
    private ClientErrorReporter() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
