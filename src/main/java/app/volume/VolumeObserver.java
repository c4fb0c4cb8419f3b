/*
 * Watches for content changes and forwards the device media volume to every registered WebView.
 * Each onChange reads the music stream volume as a fraction from 0 to 1. Only when that fraction
 * differs from the last stored value does it save it, cache it in DeviceVolumeState and run the
 * setDeviceVolume script for each WebView entry with the level and that entry's session id.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import audio.AudioVolumeSource;
import bridge.DeviceVolumeState;
import bridge.WebViewScriptRunner;
import entries.WebViewEntry;
import registry.WebViewRegistry;

public final class VolumeObserver extends ContentObserver {

    public final AudioManager audioManager;
    /**
     * Starts at 0.0 and holds the last level pushed; onChange compares against it.
     */
    public float volumeLevel;
    public final Context context;
    public final DeviceVolumeState deviceState;
    public final AudioVolumeSource volumeSource;

    public VolumeObserver(Handler handler, Context context, AudioVolumeSource volumeSource, DeviceVolumeState deviceState) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.volumeSource = volumeSource;
        this.deviceState = deviceState;
    }

    public final float readVolumeFraction() {
        // Stream 3 is AudioManager.STREAM_MUSIC. With current 7 and max 15 the result is 0.4667; a
        // zero max or zero current gives 0.0, which also avoids dividing by zero, and a current
        // above max is clamped to 1.0.
        int current = this.audioManager.getStreamVolume(3);
        int max = this.audioManager.getStreamMaxVolume(3);
        this.volumeSource.getClass();
        if (max > 0 && current > 0) {
            float volumeFraction = (float) current / max;
            return volumeFraction > 1.0f ? 1.0f : volumeFraction;
        }
        return 0.0f;
    }

    public final void pushVolumeToWebViews() {
        // Cache volume in DeviceVolumeState
        this.deviceState.volume = this.volumeLevel;

        // The registry is set lazily on first use
        if (this.deviceState.registry == null) {
            this.deviceState.registry = WebViewRegistry.INSTANCE;
        }
        for (Object item : ((WebViewRegistry) this.deviceState.registry).entries()) {
            WebViewEntry entry = (WebViewEntry) item;
            WebViewScriptRunner.INSTANCE.runScript(entry.session.webView(), "setDeviceVolume", new Object[]{Float.valueOf(this.volumeLevel), entry.session.id});
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newLevel = readVolumeFraction();
        // This is an exact float comparison: a notification that leaves the volume unchanged,
        // including one at 0 before any push, sends nothing.
        if (newLevel != this.volumeLevel) {
            this.volumeLevel = newLevel;
            pushVolumeToWebViews();
        }
    }
}
