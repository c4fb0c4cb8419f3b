/*
 * Runs one pager-screen action chosen by the id given at construction. Ids 0, 1 and 2 open the
 * premium screen, and id 2 first logs a buy-more-storage event and reads a preference. Any other
 * id starts the upload.
 */
package app.pager;

import app.ui.listeners.ToastHelper;

import global.cloud.storage.ui.view_pager.ViewPagerFragment;

import kotlin.Unit;
import app.actions.DialogAction;

public final class ViewPagerActionCallback implements DialogAction {

    public final int actionId;
    public final ViewPagerFragment fragment;

    public ViewPagerActionCallback(ViewPagerFragment fragment, int id) {
        this.actionId = id;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        ViewPagerFragment fragment = this.fragment;
        // An id of 5, like any unlisted value, falls to default and starts the upload.
        switch (i) {
            case 0:
                fragment.navigateToPremium();
                return unit;
            case 1:
                fragment.navigateToPremium();
                return unit;
            case 2:
                ToastHelper.logEvent("btn_buy_more_storage", "btn_buy_more_storage");
                ((Boolean) fragment.getPrefsUtils().getValue(Boolean.FALSE, "PLAN_SCREEN_CONFIG")).booleanValue();
                fragment.navigateToPremium();
                return unit;
            default:
                fragment.startUpload();
                return unit;
        }
    }
}
