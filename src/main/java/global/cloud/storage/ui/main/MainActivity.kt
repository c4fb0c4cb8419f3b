/*
 * Runs the app as a single activity that hosts the navigation graph and tears down background
 * transfers when it finishes. attachBaseContext pins the font scale to 1 before any resources are
 * read. onCreate installs the splash screen, applies a saved locale, inflates the nav host and
 * publishes its NavController through a shared field on HiltApplication. It then pads the root by
 * the system bar insets and starts preloadAppData off the main thread. onDestroy clears transfer
 * notifications, resets the shared upload manager and cancels the upload and download work, but
 * only when the activity is really finishing.
 */
package global.cloud.storage.ui.main

import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.NavHostBinding
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.HiltApplication
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.getPreference
import global.cloud.storage.work_managers.DataDownloadWorker
import global.cloud.storage.work_managers.DataUploadWorker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.loading.LoadingViewModel
import loading.preloadAppData

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    @Inject
    lateinit var prefsUtils: PreferenceStore
    lateinit var mainBinding: NavHostBinding

    lateinit var mainViewModel: LoadingViewModel

    override fun attachBaseContext(newBase: Context?) {

        // Ignore the system font scale
        val configuration = android.content.res.Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1f

        // The override is applied before super.attachBaseContext so it is in place before the base
        // context exposes any resources.
        applyOverrideConfiguration(configuration)

        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built with a plain constructor rather than a view model provider, so every onCreate,
        // including one after rotation, gets a fresh instance.
        mainViewModel = LoadingViewModel()

        // The splash screen has to be installed before super.onCreate for its theme handling to
        // take effect.
        installSplashScreen()

        // The cast throws if loadingState holds null or a non-Boolean value.
        setVisible(mainViewModel.loadingState.value as Boolean)

        // Hilt injects prefsUtils during super.onCreate, so it is read only after this call.
        super.onCreate(savedInstanceState)

        // Apply the saved app language, if any
        val languageTag = prefsUtils.getPreference(defaultValue = "", key = "bn") as String
        // The empty default means no tag has been saved under "bn", and the system locales are
        // then left as they are.
        if (languageTag != "") {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
        }

        mainBinding = NavHostBinding.inflate(layoutInflater)
        enableEdgeToEdge()

        setContentView(mainBinding.root)

        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navigationController = navHostFragment.findNavController()
        // Each onCreate, including one after recreation, overwrites this shared field with the new
        // controller.
        HiltApplication.navController = navigationController

        // enableEdgeToEdge lets content draw behind the system bars, and this padding pulls it
        // back inside them. Returning the insets unconsumed still passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(mainBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // lifecycleScope cancels this job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            preloadAppData()
        }

    }

    override fun onDestroy() {

        // A rotation or other configuration change skips this cleanup, so running transfers
        // outlive the recreated activity.
        if (!isChangingConfigurations) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
            cancel(DataUploadWorker.notificationId)
            cancel(0)
            cancel(1)
        }


        // The upload manager's scope is cancelled before reset so its coroutines stop first. Both
        // calls do nothing when no upload manager exists.
        DataUploadWorker.uploadManager?.scope?.cancel()

        DataUploadWorker.uploadManager?.reset()

        // Cancel pending transfers and wait until the cancellation is done
        DataUploadWorker.workId?.let {
            // result.get() blocks the main thread until WorkManager has recorded the cancellation.
            WorkManager.getInstance(applicationContext).cancelWorkById(it).result.get()
        }
        DataDownloadWorker.workId?.let {
            WorkManager.getInstance(applicationContext).cancelWorkById(it).result.get()
        }
        }

        super.onDestroy()
    }

    companion object {
        const val defaultCode = 0;
    }

}
