// Bridge: the obfuscated name (ve.a) the first commit's code gives javax.inject.Provider, in the
// form dagger's runtime (2.56) takes it: dagger.internal.Provider, a javax.inject.Provider. get()
// is the library's.
package ve;

public interface a<T> extends dagger.internal.Provider<T> {
}
