/*
 * Base fragment that inflates a data-binding layout, gives the binding the view lifecycle owner
 * and the view model, and then subscribes to the view model's messages LiveData before calling the
 * subclass's observeViewModel hook. Subclasses supply the layout id, the view model and their own
 * observers. onCreateView must have run before getBinding is used, because getBinding throws while
 * the binding field is still unset. onViewCreated and onStop each log an event named after the
 * concrete class, such as "MyFragment_onStop".
 */
package app.base;


import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.observers.LiveDataObserver;

import app.ui.listeners.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

import app.s3upload.ResponseCallback;

public abstract class BaseBindingFragment<BINDING extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public static final int defaultIndex;
    public BINDING binding;

    static {
        defaultIndex = 0;
    }

    public abstract int getLayoutId();

    public abstract void observeViewModel();

    public abstract BaseViewModel getViewModel();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout comes from the fragment's own getLayoutInflater, not the inflater argument.
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        BINDING inflated = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), container, false);
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = inflated;
        // Every binding class stands on the e_2 bridge.
        e_2 binding = (e_2) getBinding();
        binding.B(getViewLifecycleOwner());
        binding.C(getViewModel());
        return getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a fresh one is registered each time the view is recreated.
        LiveData messages = getViewModel().messages;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        MultiLambda multiLambda = new MultiLambda(this, 0);
        Intrinsics.checkNotNullParameter(messages, "<this>");
        ResponseCallback responseCallback = new ResponseCallback(12, multiLambda);
        messages.observe(viewLifecycleOwner, new LiveDataObserver(13, responseCallback));
        // The subclass hook runs after the messages observer is registered, once the view and
        // binding already exist.
        observeViewModel();
        ToastHelper.logEvent(getClass().getSimpleName().concat("_onViewCreated"), getClass().getSimpleName().concat("_onViewCreated"));
    }

    public final BINDING getBinding() {
        BINDING binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // This is reached when getBinding is called before onCreateView has assigned the binding.
        // The helper always throws, so the following line never executes.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Uses the same class-name-plus-suffix event format as onViewCreated, and also writes the
        // name to the debug log.
        ToastHelper.logEvent(getClass().getSimpleName().concat("_onStop"), getClass().getSimpleName().concat("_onStop"));
        Log.d("TAGName", "onStop: " + getClass().getSimpleName() + "_onStop ");
    }
}
