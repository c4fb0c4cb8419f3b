package app.s3upload;

public enum FileType {
    /**
     * dirName is the folder segment used in object keys. Note that DOCUMENTS uses "docs", not
     * "documents".
     */
    IMAGES("images"), VIDEOS("videos"), AUDIOS("audios"), CONTACTS("contacts"), DOCUMENTS("docs");

    private static final df.a entries = dd.y_2.v(values());
    public static final FileTypeResolver Companion = new FileTypeResolver();
    private final String dirName;

    FileType(String dirName) {
        this.dirName = dirName;
    }

    public static df.a getEntries() {
        return entries;
    }

    public final String getDirName() {
        return dirName;
    }
}
