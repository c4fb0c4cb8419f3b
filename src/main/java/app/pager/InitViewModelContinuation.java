/*
 * Resets the pager view model to an empty state. Every id set and snapshot list is replaced with a
 * new empty collection, the gallery state is reset, and a fresh transfer-state flow is installed.
 * invoke runs the body straight away on a new instance and returns Unit, so the reset is finished
 * when invoke returns.
 */
package app.pager;

import app.gallery.GalleryState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.models.DataTransferringModel;
import global.cloud.storage.models.enums.UploaderCurrentState;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitViewModelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewPagerViewModel viewModel;

    public InitViewModelContinuation(ViewPagerViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InitViewModelContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InitViewModelContinuation initViewModel = (InitViewModelContinuation) create((CoroutineScope) p1, (Continuation) p2);
        Object unit = Unit.INSTANCE;
        initViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        ViewPagerViewModel viewModel = this.viewModel;
        viewModel.getClass();

        // New collections are assigned, not cleared, so any code still holding the old ones keeps
        // their contents.
        viewModel.contactIds = new HashSet();
        viewModel.videoIds = new HashSet();
        viewModel.imageIds = new HashSet();
        viewModel.audioIds = new HashSet();

        viewModel.contactsSnapshot = new ArrayList();
        viewModel.imagesSnapshot = new ArrayList();
        viewModel.videosSnapshot = new ArrayList();
        viewModel.audiosSnapshot = new ArrayList();

        viewModel.contactIdsSnapshot = new HashSet();
        viewModel.imageIdsSnapshot = new HashSet();
        viewModel.videoIdsSnapshot = new HashSet();
        viewModel.audioIdsSnapshot = new HashSet();

        GalleryState.reset();

        // The flow starts at InitialState with zero counts and empty text. Observers of the old
        // flow object get no updates from this new one and must read transferState again.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new DataTransferringModel(UploaderCurrentState.InitialState, 0L, 0, ""));

        Intrinsics.checkNotNullParameter(flow, "<set-?>");
        viewModel.transferState = flow;

        return Unit.INSTANCE;
    }
}
