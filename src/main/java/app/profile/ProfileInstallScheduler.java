package app.profile;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

/**
 * FrameCallback that posts a {@link ProfileTask} to the main looper after a delay.
 */
public final class ProfileInstallScheduler implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer initializer;
    public final Context context;

    public ProfileInstallScheduler(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    /**
     * Posts the task delayed by 5000ms plus a random offset of 0ms to 999ms.
     *
     * @param frameTimeNanos The time in nanoseconds at which the frame started being rendered.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        final int minDelayMs = 5000;
        final int delayRange = 1000;
        // Posts to the main looper; createAsync makes its messages asynchronous, so sync barriers
        // do not hold them back.
        Handler backgroundHandler = Handler.createAsync(Looper.getMainLooper());
        // Math.max keeps the bound at least 1, since nextInt throws for bounds of zero or less.
        int delayMs = minDelayMs + new Random().nextInt(Math.max(delayRange, 1));
        // Type 0 makes the task move the install work to a background thread.
        backgroundHandler.postDelayed(new ProfileTask(context, 0), delayMs);
    }

}
