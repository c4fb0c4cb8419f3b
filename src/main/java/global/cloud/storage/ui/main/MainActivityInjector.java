package global.cloud.storage.ui.main;

/**
 * Injector of MainActivity: the activity component (ViewModelKeys) implements it, and the screen's Hilt base casts its component to it.
 */
public interface MainActivityInjector {
}
