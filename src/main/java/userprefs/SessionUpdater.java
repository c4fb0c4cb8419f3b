/*
 * Applies each user snapshot read from the store to the in-memory session state.
 * UserPreferences.startObserving passes one instance to collectLatest; for every emitted
 * UserDomain, invoke binds it through create, and invokeSuspend publishes it to userState, points
 * BucketConfig at its bucket base path, and recomputes isLoggedIn.
 */
package userprefs;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class SessionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final UserPreferences store;

    public SessionUpdater(UserPreferences store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SessionUpdater updater = new SessionUpdater(store, continuation);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SessionUpdater updater = (SessionUpdater) create((UserDomain) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // value holds the snapshot bound by create; the cast fails if the upstream flow emits
        // anything other than a UserDomain.
        UserDomain domain = (UserDomain) this.value;
        UserPreferences store = this.store;
        store.userState.setValue(domain);
        // The S3 calls name the signed-in user's folder through BucketConfig.
        config.BucketConfig.INSTANCE.setUserKey(domain.bucketBasePath);
        MutableStateFlow isLoggedIn = store.isLoggedIn;
        String token = domain.token;
        // Logged in means the token is non-null and has a non-whitespace character: null, "" or "
        // " give false, "abc" gives true.
        isLoggedIn.setValue(!(token == null || StringsKt.isBlank(token)));
        return Unit.INSTANCE;
    }
}
