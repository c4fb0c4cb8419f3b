/*
 * Keeps the state of SettingsFragment.resolveProfilePicUrl across a suspension: the fragment, the
 * value it was resumed with, and a label recording where to continue.
 */
package app.settings;

import continuation.ContinuationHandle;
import coroutine.ContinuationFrame;
import global.cloud.storage.ui.settings.SettingsFragment;

public final class FragmentSuspendContinuation extends ContinuationFrame {
    public SettingsFragment savedFragment;
    public Object result;
    public final SettingsFragment fragment;
    public int label;

    public FragmentSuspendContinuation(SettingsFragment settingsFragment, ContinuationHandle continuation) {
        super(continuation);
        fragment = settingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as being resumed, so that
        // resolveProfilePicUrl, re-entered with this frame, continues from its saved label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return SettingsFragment.resolveProfilePicUrl(fragment, this);
    }
}
