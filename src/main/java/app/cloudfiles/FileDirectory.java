package app.cloudfiles;

/**
 * A folder of files, as DispatchTask passes it to its handler.
 */
public final class FileDirectory {
}
