// Stand-in for Play's in-app update library (not served): told of each install-state change.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
