package app.guestlogin;

import app.ads.AppOpenAdManager;

import functions.NoArgFunction;

import global.cloud.storage.ui.splash.SplashScreenFragment;
import global.cloud.storage.utils.EventBus;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import result.UnitValue;

/**
 * No-argument callbacks keyed by actionId. Cases 0 and 2 both emit TRUE, and case 1 marks the
 * app-open ad as showing. Any other id returns DebugProbesImpl.b() instead of unit.
 */
public final class GuestLoginStartupAction implements NoArgFunction {
    // Selects which of the callbacks sharing this class runs
    public final int actionId;

    public GuestLoginStartupAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        UnitValue unit2 = UnitValue.INSTANCE;
        switch (this.actionId) {
            case 0:
                EventBus.emitEvent(Boolean.TRUE);
                break;
            case 1:
                int i = SplashScreenFragment.DEFAULT_INDEX;
                AppOpenAdManager.isShowing = true;
                break;
            case 2:
                EventBus.emitEvent(Boolean.TRUE);
                break;
            default:
                return DebugProbesImpl.b();
        }
        return unit2;
    }
}
