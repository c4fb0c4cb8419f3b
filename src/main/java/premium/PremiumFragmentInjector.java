package premium;

/**
 * Injector of the premium fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface PremiumFragmentInjector {
}
