package app.modules;

/**
 * Module instance the singleton component is built with; its bindings are the ServiceFactory cases.
 */
public final class RepositoryModule {
}
