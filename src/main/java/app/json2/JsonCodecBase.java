/*
 * Holds the JSON settings and the serializers module that codecs share. DEFAULT is a single
 * DefaultJson created when the class loads.
 */
package app.json2;

import app.maps.MapHolder;

import java.util.concurrent.ConcurrentHashMap;

public abstract class JsonCodecBase
{
    public final JsonSettings json;

    public final MapHolder serializersModule;

    public static final DefaultJson DEFAULT = new DefaultJson();

    public JsonCodecBase(JsonSettings json, MapHolder serializersModule) {
        this.json = json;
        this.serializersModule = serializersModule;

        new ConcurrentHashMap<>(16);
    }
}
