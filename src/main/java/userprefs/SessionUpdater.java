package userprefs;

import app.cloudfiles.Intrinsics;
import app.coroutine.CoroutineState;
import app.coroutine.SuspendLambda;
import app.coroutines.context.Continuation2;
import app.search.StringUtils;
import functions.SuspendFunction2;
import kotlinx.coroutines.flow.MutableStateFlow;
import result.Unit;

/**
 * Copies each stored UserDomain into the in-memory state that UserPreferences exposes.
 */
public final class SessionUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final UserPreferences store;

    public SessionUpdater(UserPreferences store, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        SessionUpdater updater = new SessionUpdater(store, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SessionUpdater updater = (SessionUpdater) create((UserDomain) value, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so its result can be dropped and Unit returned
        // directly.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UserDomain domain = (UserDomain) this.value;
        UserPreferences store = this.store;
        // userState is set before isLoggedIn, so a reader reacting to the login flag already sees
        // the new user.
        store.userState.setValue(domain);
        MutableStateFlow isLoggedIn = store.isLoggedIn;
        String token = domain.token;
        // Logged in only with a non-null, non-blank token; null, "" and "  " all count as logged
        // out.
        isLoggedIn.setValue(!(token == null || StringUtils.isBlank(token)));
        return Unit.INSTANCE;
    }
}
