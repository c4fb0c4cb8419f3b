/*
 * Builds a table, indexed by AudioType ordinal, that gives image, video, audio and file the case
 * numbers 1 to 4; every other type keeps 0.
 */
package app.gallery;

import types.AudioType;

// Maps file type ordinals to the case numbers used by switches over AudioType.
public abstract class FileTypeOrdinalsAll {
    public static final int[] $SwitchMap$types$AudioType;

    static {
        int[] ordinals = new int[AudioType.values().length];
        // Each entry has its own try, so if a constant is absent from AudioType, only its slot
        // stays 0.
        try {
            ordinals[AudioType.FILE_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$AudioType = ordinals;
    }
}
