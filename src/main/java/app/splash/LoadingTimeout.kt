/*
 * Suspends for a fixed delay, then swaps the splash progress indicator for the proceed button
 * through AppUtils.
 */
package app.splash

import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import app.databinding.LottieCardBinding
import app.util.common.AppUtils
import global.cloud.storage.ui.splash.SplashScreenFragment
import kotlinx.coroutines.delay

/*
 * Shows the proceed button if loading has not finished after seven seconds
 */
class LoadingTimeout(
    private val fragment:SplashScreenFragment){
    suspend fun run() {
        // The delay suspends the caller's coroutine, so cancelling that coroutine also cancels the
        // swap.
        delay(7000)
        val pbLoad: ProgressBar = (fragment.binding as LottieCardBinding).pbLoad
        AppUtils.hide(pbLoad)
        val btnProceed: CardView = (fragment.binding as LottieCardBinding).btnProceed
        AppUtils.show(btnProceed)
    }

}
