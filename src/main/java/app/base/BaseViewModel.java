package app.base;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.h0_2;

import global.cloud.storage.utils.ToggleState;

public abstract class BaseViewModel extends d1_2 {
    public final h0_2 messages = new h0_2();

    /**
     * Pushes a new ToggleState into messages, which BaseBindingFragment observes.
     */
    public final void sendMessage() {
        ToggleState toggleState = new ToggleState();
        h0_2 messages = this.messages;
        messages.j(toggleState);
    }
}
