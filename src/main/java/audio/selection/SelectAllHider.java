package audio.selection;

import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.cloudfiles.KotlinChecks;

import app.databinding.HomeBaseBinding;

import app.util.common.AppUtils;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hides the select-all checkbox, its label and the wait progress bar in the header.
 */
public final class SelectAllHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionAudiosFragement fragment;

    public SelectAllHider(SelectionAudiosFragement fragement, Continuation completion) {
        super(2, completion);
        this.fragment = fragement;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectAllHider(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Continuation completion2 = (Continuation) completion;
        SelectAllHider selectAllHider = (SelectAllHider) create(((CoroutineScope) value), completion2);
        Unit unit = Unit.INSTANCE;
        selectAllHider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinChecks.throwOnFailure(result);

        SelectionAudiosFragement fragement = fragment;
        HomeBaseBinding binding = SelectionAudiosFragement.bindingOf(fragement);
        // Each view is null-checked by name before hiding, so a missing view fails with that name
        // in the message.
        CheckBox cbSelectAllCheck = SelectionAudiosFragement.bindingOf(fragement).headerLayout.cbSelectAll;
        KotlinChecks.checkNotNullExpressionValue(cbSelectAllCheck, "cbSelectAllCheck");
        AppUtils.hide(cbSelectAllCheck);
        TextView tvSelectAll = (((HomeBaseBinding) fragement.getBinding()).headerLayout.tvSelectAll);
        KotlinChecks.checkNotNullExpressionValue(tvSelectAll, "tvSelectAll");
        AppUtils.hide(tvSelectAll);
        ProgressBar progressBar = binding.progressBar;
        KotlinChecks.checkNotNullExpressionValue(progressBar, "pbWait");
        AppUtils.hide(progressBar);


        return Unit.INSTANCE;
    }
}
