package app.di2;

/**
 * Injector of HiltApplication: the singleton component implements it; HiltBaseApplication sets the
 * application's fields from the component itself.
 */
public interface ApplicationInjector {
}
