package files

/** The load state of a file list; [append] tells whether the last page has been loaded. */
class FileStateEvent(val append: Append) {
    class Append(val endOfPaginationReached: Boolean)
}
