package app.deferred;

/**
 * Module instance the singleton component is built with; its bindings are the ServiceFactory cases.
 */
public final class ConfigModule {
}
