package app.logging;

import android.util.Log;

import java.util.Locale;

/**
 * Thin, level-checked wrapper around {@link android.util.Log} bound to one tag.
 *
 * <p>The constructor finds the lowest priority (VERBOSE up to ASSERT) that
 * {@link android.util.Log#isLoggable(String, int)} allows for the tag. Verbose and debug messages
 * are dropped when their level is below that threshold; warnings and errors are always written.
 * Every message gets a "[q1,q2] " prefix built from the qualifiers, if any were given.
 */
public final class TaggedLogger {
    /**
     * Tag under which every message is written; it is at most 23 characters, because the
     * constructor throws on anything longer.
     */
    public final String tag;
    public final String messagePrefix;
    public final int level;

    public TaggedLogger(
            String tag,
            String... qualifiers) {
        int i;
        this.messagePrefix = quantifiedMessagePrefix(qualifiers, qualifiers.length);

        this.tag = tag;
        if (tag.length() > 23)
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", tag, 23));

        // Scans VERBOSE (2) up to ASSERT (7) and stops at the first allowed level. For example, a
        // tag set to INFO gives 4. If no level is allowed, the loop leaves 8, so verbose and debug
        // are both dropped.
        for (i = 2; i <= 7 && !Log.isLoggable(tag, i); i++) {
        }
        this.level = i;
    }

    private static String quantifiedMessagePrefix(String[] a, int i)
    {
        if (i == 0) {
            return "";
        }
        StringBuilder b = new StringBuilder();
        b.append('[');

        for (String s: a) {
            // Anything past the opening '[' means an element was already written, so a comma goes
            // before every element except the first. For example, ("a","b") gives "[a,b] ".
            if (b.length() > 1) {
                b.append(",");
            }
            b.append(s);
        }
        b.append("] ");
        return b.toString();
    }

    public final String formatMessage(String msg, Object... args) {
        // Formatting is skipped without args, so a literal '%' in a plain message passes through
        // unchanged. Locale.US keeps numbers independent of the device locale.
        if (args.length > 0) {
            msg = String.format(Locale.US, msg, args);
        }
        return messagePrefix.concat(msg);
    }

    @SuppressWarnings("unused")
    public final void verbose(String message, Object... args) {
        if (level <= Log.VERBOSE) {
            Log.v(tag, formatMessage(message, args));
        }
    }

    @SuppressWarnings("unused")
    public final void error(Exception exception, String message, Object... args) {
        Log.e(tag, formatMessage(message, args), exception);
    }

    @SuppressWarnings("unused")
    public final void errorMessage(String message, Object... args) {
        Log.e(tag, formatMessage(message, args));
    }

    @SuppressWarnings("unused")
    public final void debug(String message, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    @SuppressWarnings("unused")
    public final void warn(String msg, Object... args) {
        Log.w(tag, formatMessage(msg, args));
    }
}
