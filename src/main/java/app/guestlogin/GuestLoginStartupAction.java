package app.guestlogin;

import app.ads.AppOpenAdManager;

import kotlin.jvm.functions.Function0;

import global.cloud.storage.ui.splash.SplashScreenFragment;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import kotlin.Unit;

/**
 * No-argument callbacks keyed by actionId. Cases 0 and 2 both emit TRUE, and case 1 marks the
 * app-open ad as showing. Any other id does nothing and returns unit.
 */
public final class GuestLoginStartupAction implements Function0 {
    // Selects which of the callbacks sharing this class runs
    public final int actionId;

    public GuestLoginStartupAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                EventBus.emitEvent(Boolean.TRUE);
                break;
            case 1:
                AppOpenAdManager.isShowing = true;
                break;
            case 2:
                EventBus.emitEvent(Boolean.TRUE);
                break;
            default:
                // R8 merged a kotlinx.coroutines lambda in here (DebugProbesImpl's weak-reference
                // cleaner, DebugProbesImpl.b()); Java can't name it (its accessor is synthetic), and
                // the app's own cases are 0 to 2.
                return unit2;
        }
        return unit2;
    }
}
