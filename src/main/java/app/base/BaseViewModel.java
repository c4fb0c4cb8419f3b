/*
 * Holds a messages LiveData that subclasses post to through sendMessage. Each call replaces the
 * current value with a new event around a fresh ToggleState.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import global.cloud.storage.utils.Event;
import global.cloud.storage.utils.ToggleState;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData messages = new MutableLiveData();

    /**
     * setValue must be called on the main thread, so callers of sendMessage must be on that
     * thread.
     */
    public final void sendMessage() {
        ToggleState toggleState = new ToggleState();
        MutableLiveData messages = this.messages;
        // Wrapped in an Event, which is what BaseBindingFragment reads back.
        messages.setValue(new Event(toggleState));
    }
}
