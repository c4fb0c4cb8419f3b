package audio.selection;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cloudfiles.KotlinChecks;

import app.util.common.AppUtils;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Handles a visibility flag. True hides the permission layout and rechecks permissions. False does
 * nothing.
 */
public final class PermissionVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionAudiosFragement fragment;
    public boolean visible;

    public PermissionVisibilityUpdater(SelectionAudiosFragement fragement, Continuation completion) {
        super(2, completion);
        this.fragment = fragement;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PermissionVisibilityUpdater visibilityUpdater = new PermissionVisibilityUpdater(this.fragment, completion);
        // The boolean argument is carried into the new instance because invokeSuspend reads the
        // field, not a parameter.
        visibilityUpdater.visible = ((Boolean) value);
        return visibilityUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean visible = ((Boolean) value);
        Continuation completion2 = (Continuation) completion;
        // Runs to completion on the calling thread and never suspends, so the caller always gets
        // Unit back.
        PermissionVisibilityUpdater visibilityUpdater = (PermissionVisibilityUpdater) create(visible, completion2);
        Unit unit = Unit.INSTANCE;
        visibilityUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinChecks.throwOnFailure(result);
        boolean visible = this.visible;
        if (visible) {
            SelectionAudiosFragement fragment = this.fragment;
            ConstraintLayout clPermission = (SelectionAudiosFragement.bindingOf(fragment).footerLayout.contentLayout);
            KotlinChecks.checkNotNullExpressionValue(clPermission, "clPermission");
            AppUtils.hide(clPermission);
            fragment.recheckPermissions();
        }
        return Unit.INSTANCE;
    }
}
