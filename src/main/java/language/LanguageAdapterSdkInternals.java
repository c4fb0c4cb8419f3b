package language;

// Parts of LanguageAdapter.java kept out of the build: RecyclerView internals (AsyncListDiffer's own list bookkeeping); the real AsyncListDiffer does this itself
// (this file is in the pom's compile.excluded list; the lines stand as in the first commit)

    androidx.recyclerview.widget.h_2 diff = this.differ;
    // The generation goes up on every call, even when the list turns out to be unchanged. The
    // background task gets the value current at submission.
    int generation = ++diff.g;
    List previousList = diff.e;
