package app.gallery;

/**
 * Injector of the image gallery fragment: the fragment component (ActivityCImpl) implements it, and the screen's Hilt base casts its component to it.
 */
public interface GalleryImagesFragment_GeneratedInjector {
}
