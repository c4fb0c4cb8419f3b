/*
 * Groups four maps for discriminators and named serializers and deserializers; the constructor
 * sets all four fields to the same empty, read-only map instance.
 */
package app.maps;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHolder {
    public final Map discriminators;
    public final Map discriminatorToDeserializer;
    public final Map namedDeserializers;
    public final Map namedSerializers;

    public MapHolder() {
        final Map instance = MapsKt.emptyMap();
        this.discriminators = instance;
        this.discriminatorToDeserializer = instance;
        this.namedDeserializers = instance;
        this.namedSerializers = instance;
    }

}
