package app.gallery;

import types.AudioType;

// Maps file type ordinals to the case numbers used by switches over AudioType.
public abstract class FileTypeOrdinalsDocs {
    public static final int[] $SwitchMap$types$AudioType;

    static {
        int[] ordinals = new int[AudioType.values().length];
        // A missing constant leaves its slot 0, as do unlisted types such as FILE_IMAGE and
        // FILE_VIDEO.
        try {
            ordinals[AudioType.FILE_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AudioType.FILE_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$AudioType = ordinals;
    }
}
