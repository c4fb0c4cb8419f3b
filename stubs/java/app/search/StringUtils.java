// Bridge: the name the first commit's Java code gives kotlin.text.StringsKt (kotlin-stdlib).
package app.search;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text after the last '.', or missing when there is none (kotlin.io's File.extension). */
    public static String fileExtension(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
