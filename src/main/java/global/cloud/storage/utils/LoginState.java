package global.cloud.storage.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the login screen states: Loading, LoginSuccess, LoggedOut and ErrorState.
 */
public abstract class LoginState {
    public LoginState(DefaultConstructorMarker marker) {
    }
}
