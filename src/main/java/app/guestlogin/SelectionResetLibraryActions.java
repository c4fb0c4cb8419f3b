package app.guestlogin;

import app.coroutines.context.ExecutionContext;
import app.json.JsonDefaults;
import app.json2.JsonConfigSnapshot;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import scope.ReceiverScope;

/**
 * SelectionResetAction's kinds 15 and up: lambdas of kotlinx.serialization's Json builder and of
 * kotlinx.coroutines' internals, copied from those libraries under disguised names. Like the other
 * library copies (app/json, app/json2) they stay out of the build; SelectionResetAction keeps the
 * app's own kinds.
 */
final class SelectionResetLibraryActions {
    static Object invoke(int actionId, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 15:
                JsonConfigSnapshot Json = (JsonConfigSnapshot) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // JSON settings: nulls and default values are left out of output, and trailing
                // commas are accepted.
                Json.explicitNulls = false;
                Json.encodeDefaults = false;
                Json.allowTrailingComma = true;
                Json.coerceOutput = false;
                return unit;
            case 16:
                return ((CoroutineDispatcher.Key) null).a((ExecutionContext) obj);
            case 17:
                return ((ExecutorCoroutineDispatcher.Key) null).a((ExecutionContext) obj);
            case 18:
                return DebugProbesImpl.a((DebugProbesImpl.CoroutineOwner) obj);
            default:
                // Only checks the receiver for null.
                Intrinsics.checkNotNullParameter((ReceiverScope) obj, "<this>");
                return unit;
        }
    }
}
