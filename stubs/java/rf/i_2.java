// Bridge: the obfuscated name (rf.i_2) the first commit's Java code gives kotlin.text.StringsKt
// (kotlin-stdlib): A1 = split, H1 = substringAfterLast.
package rf;

import java.util.List;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static List<String> A1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String H1(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
