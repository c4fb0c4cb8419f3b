package app.gallery;

import types.AudioType;

// Maps file type ordinals to the case numbers used by switches over AudioType.
public abstract class FileTypeOrdinalsMedia {
    public static final int[] $SwitchMap$types$AudioType;

    static {
        int[] ordinals = new int[AudioType.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves its slot 0,
        // which no case number uses.
        try {
            ordinals[AudioType.FILE_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$AudioType = ordinals;
    }
}
