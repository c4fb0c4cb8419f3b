/*
 * Builds and validates a JSON configuration once, when the class is first initialized. The static
 * initializer calls setupJsonConfig, which creates a snapshot from the default codec and runs a
 * configuration block on it. It then rejects inconsistent combinations with
 * IllegalArgumentException and packs the snapshot's settings and serializers module into a
 * PolymorphicModuleCollector. The initializer discards the returned collector, so the visible
 * effects are the checks and whatever the block does.
 */
package app.json;

import app.cloudfiles.Intrinsics;
import app.guestlogin.SelectionResetAction;
import app.json2.ClassDiscriminatorMode;
import app.json2.JsonCodec;
import app.json2.JsonCodecBase;
import app.json2.JsonConfigSnapshot;
import app.json2.JsonConfiguration;
import app.json2.PolymorphicModuleCollector;

public abstract class JsonDefaults {

    public static final int DEFAULT_MODE = 0;

    static {

        // Runs the checks at class load, so an IllegalArgumentException here surfaces as
        // ExceptionInInitializerError on the first use of JsonDefaults.
        JsonDefaults.setupJsonConfig();
    }

    private static PolymorphicModuleCollector setupJsonConfig() {
        // The block is invoked on the snapshot before any check, so every check and the final
        // configuration see the snapshot as the block leaves it.
        final SelectionResetAction block = new SelectionResetAction(15);
        final JsonCodec from = JsonCodecBase.DEFAULT;
        Intrinsics.checkNotNullParameter(from, "from");
        final JsonConfigSnapshot jsonConfigSnapshot = new JsonConfigSnapshot(from);
        block.invoke(jsonConfigSnapshot);
        // When coerceOutput is set, prettyPrintIndent must equal "type" and classDiscriminatorMode
        // must be POLYMORPHIC; either mismatch throws.
        if (jsonConfigSnapshot.coerceOutput) {
            if (!Intrinsics.areEqual(jsonConfigSnapshot.prettyPrintIndent, "type")) {
                throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
            }
            if (!(jsonConfigSnapshot.classDiscriminatorMode == ClassDiscriminatorMode.POLYMORPHIC)) {
                throw new IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.".toString());
            }
        }
        // With coerceInputValues off, classDiscriminator must be exactly four spaces, and any
        // other value throws, including other whitespace.
        if (!jsonConfigSnapshot.coerceInputValues) {
            if (!Intrinsics.areEqual(jsonConfigSnapshot.classDiscriminator, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
        }
        else if (!Intrinsics.areEqual(jsonConfigSnapshot.classDiscriminator, "    ")) {
            // With coerceInputValues on and a value other than four spaces, only space, tab, CR
            // and LF may appear. Example: "\t\t" passes the scan, while " x" sets n to 0 at index
            // 1 and throws. An empty string skips the loop and passes.
            final String classDiscriminator = jsonConfigSnapshot.classDiscriminator;
            final int length = classDiscriminator.length();
            int i = 0;
            // n stays 1 while every character is whitespace
            int n = 1;
            while (i < length) {
                final char char1 = classDiscriminator.charAt(i);
                if (char1 != ' ' && char1 != '\t' && char1 != '\r' && char1 != '\n') {
                    n = 0;
                    break;
                }
                ++i;
            }
            if (n == 0) {
                throw new IllegalArgumentException(("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + jsonConfigSnapshot.classDiscriminator).toString());
            }
        }
        // Passes the snapshot's sixteen settings positionally, so their order must match the
        // JsonConfiguration constructor's parameters; the serializers module goes to the collector
        // separately.
        return new PolymorphicModuleCollector(new JsonConfiguration(jsonConfigSnapshot.isLenient, jsonConfigSnapshot.encodeDefaults, jsonConfigSnapshot.explicitNulls, jsonConfigSnapshot.useNullForMissing, jsonConfigSnapshot.coerceInputValues, jsonConfigSnapshot.ignoreUnknownKeys, jsonConfigSnapshot.classDiscriminator, jsonConfigSnapshot.allowSpecialFloatingPointValues, jsonConfigSnapshot.coerceOutput, jsonConfigSnapshot.prettyPrintIndent, jsonConfigSnapshot.allowTrailingComma, jsonConfigSnapshot.useArrayPolymorphism, jsonConfigSnapshot.useAlternativeNames, jsonConfigSnapshot.allowStructuredMapKeys, jsonConfigSnapshot.decodeEnumsCaseInsensitive, jsonConfigSnapshot.classDiscriminatorMode), jsonConfigSnapshot.serializersModule);
    }
}
