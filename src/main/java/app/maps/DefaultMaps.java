/*
 * Exposes one shared MapHolder, created at class initialization, whose four maps are all empty.
 */
package app.maps;

public abstract class DefaultMaps {

    public static final MapHolder DEFAULT_MAPS;

    static {
        DEFAULT_MAPS = new MapHolder();
    }

}
