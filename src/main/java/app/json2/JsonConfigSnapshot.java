/*
 * Copies a codec's JSON settings and its serializers module into one object when it is
 * constructed. Primitive flags are copied by value, so later changes to the JsonSettings object do
 * not reach the snapshot. Four flags stay non-final: encodeDefaults, explicitNulls,
 * allowTrailingComma and coerceOutput. They can be changed on the snapshot alone without touching
 * the codec's settings.
 */
package app.json2;

import app.maps.MapHolder;

public final class JsonConfigSnapshot
{
    public final boolean isLenient;

    public final boolean ignoreUnknownKeys;

    public boolean encodeDefaults;

    public boolean explicitNulls;

    public final boolean coerceInputValues;

    public final String classDiscriminator;

    public final boolean allowSpecialFloatingPointValues;

    public final ClassDiscriminatorMode classDiscriminatorMode;

    public final boolean useArrayPolymorphism;

    public final boolean useAlternativeNames;

    public final String prettyPrintIndent;

    public final boolean allowStructuredMapKeys;

    public final boolean decodeEnumsCaseInsensitive;

    public boolean allowTrailingComma;

    public final boolean useNullForMissing;

    public boolean coerceOutput;

    public final MapHolder serializersModule;

    /**
     * Both codec and codec.json must be non-null, or the first read throws NullPointerException.
     */
    public JsonConfigSnapshot(JsonCodecBase codec) {
        JsonSettings json = codec.json;

        this.isLenient = json.isLenient;
        this.ignoreUnknownKeys = json.ignoreUnknownKeys;

        this.encodeDefaults = json.encodeDefaults;
        this.explicitNulls = json.explicitNulls;
        this.coerceInputValues = json.coerceInputValues;

        this.classDiscriminator = json.classDiscriminator;
        this.allowSpecialFloatingPointValues = json.allowSpecialFloatingPointValues;
        this.prettyPrintIndent = json.prettyPrintIndent;
        this.classDiscriminatorMode = json.classDiscriminatorMode;
        this.useArrayPolymorphism = json.useArrayPolymorphism;

        this.useAlternativeNames = json.useAlternativeNames;
        this.allowStructuredMapKeys = json.allowStructuredMapKeys;
        this.decodeEnumsCaseInsensitive = json.decodeEnumsCaseInsensitive;
        this.allowTrailingComma = json.allowTrailingComma;
        this.useNullForMissing = json.useNullForMissing;
        this.coerceOutput = json.coerceOutput;

        // Only the reference is copied, so the snapshot and the codec share one module object.
        this.serializersModule = codec.serializersModule;

    }
}
