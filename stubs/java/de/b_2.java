// Bridge: the obfuscated name (de.b_2) the first commit's Java code gives RxJava 2's
// io.reactivex.disposables.Disposable; dispose() and isDisposed() are the library's.
package de;

public interface b_2 extends io.reactivex.disposables.Disposable {
}
