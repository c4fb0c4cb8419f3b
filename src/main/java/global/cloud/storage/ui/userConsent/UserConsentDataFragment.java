/*
 * Shows a consent screen with allow and cancel buttons and skips on to the splash screen when a
 * consent answer is already stored. Dependency injection is written out by hand: on attach it
 * builds a wrapped component context, lazily creates a FragmentComponentManager and pulls the
 * PreferenceStore from the singleton component. getContext, onGetLayoutInflater and the view-model
 * factory all route through that wrapped context and component. onViewCreated wires the buttons to
 * ConsentClickListener and then checks the stored preferences to decide whether to navigate away.
 */
package global.cloud.storage.ui.userConsent;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.fragment.NavHostFragment;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.button.MaterialButton;

import app.util.common.AppUtils;

import app.component.ComponentProvider;

import consent.ConsentClickListener;
import consent.UserConsentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;

import app.databinding.ButtonPairBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import app.di2.ActivityCImpl;
import app.di2.SingletonComponentImpl;

import global.cloud.storage.utils.PreferenceStore;
import dagger.hilt.android.internal.managers.ViewComponentManager;



public final class UserConsentDataFragment extends Fragment implements ComponentProvider {
    /**
     * Created once by initializeComponentContext and returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * volatile so the double-checked locking in generatedComponent sees a fully built manager
     * without holding the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so the store is fetched only once, even if both onAttach overloads run.
     */
    public boolean injected = false;

    public ButtonPairBaseBinding binding;
    public PreferenceStore prefsUtils;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;

        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component is cast through UserConsentInjector to ActivityCImpl; a component of
            // any other type throws ClassCastException here.
            prefsUtils = SingletonComponentImpl.providePreferenceStore(
                    ((ActivityCImpl) (UserConsentInjector) generatedComponent()).singletonComponent);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;

            prefsUtils = SingletonComponentImpl.providePreferenceStore(
                    ((ActivityCImpl) (UserConsentInjector) generatedComponent()).singletonComponent);

        }
    }

    /**
     * {@inheritDoc}
     *
     * @return The component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled, this returns null rather than a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through the fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep the wrapper
        // tied to that first context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (ButtonPairBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_consent, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the component's context wrapper, so views inflated through
        // it see that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // If inflation returned no binding, the buttons get no listeners, but the stored-consent
        // check below still runs.
        ButtonPairBaseBinding currentBinding = this.binding;
        if (currentBinding != null) {
            MaterialButton btnAllow = currentBinding.firstButton;
            Intrinsics.checkNotNullExpressionValue(btnAllow, "allowBtn");
            String string = getString(R.string.user_click_on_allow_button);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Allow uses listener variant 0 and cancel below uses 1, each with a resource string
            // passed as the click's label.
            AppUtils.setOnClickAction(btnAllow, string, new ConsentClickListener(this, 0));
            MaterialButton btnCancel = currentBinding.secondButton;
            Intrinsics.checkNotNullExpressionValue(btnCancel, "cancelBtn");
            String string2 = getString(R.string.user_click_on_cancel_button_consent);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AppUtils.setOnClickAction(btnCancel, string2, new ConsentClickListener(this, 1));
        }
        PreferenceStore pref = this.prefsUtils;
        // A null store means injection never ran. `throw null` raises a NullPointerException if
        // throwUninitializedPropertyAccessException returns.
        if (pref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsUtils");
            throw null;
        }

        SharedPreferences preferences = pref.preferences;
        // Only the key's presence counts, not its value; missing preferences count as no answer,
        // so the screen stays.
        boolean isConsentDataExist = preferences != null ? preferences.contains("SHOW_PERMISSION_DIALOG") : false;
        if (isConsentDataExist == true) {
            try {
                // navigate throws IllegalArgumentException when the current destination has no
                // to_splashFragment action, and the fallback then navigates straight to the
                // splashFragment destination; a failure in that second call is not caught.
                NavHostFragment.findNavController(this).navigate(R.id.to_splashFragment, null, null);
            } catch (IllegalArgumentException e) {
                NavHostFragment.findNavController(this).navigate(R.id.splashFragment, null, null);
            }
        }


    }
}
