package login;

/**
 * Hilt entry point of {@link global.cloud.storage.ui.login.LoginUserFragment}: the fragment component implements it.
 */
public interface LoginUserFragmentInjector {
}
