package audio.selection;

/**
 * Injector of the audio selection fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface SelectionAudiosInjector {
}
