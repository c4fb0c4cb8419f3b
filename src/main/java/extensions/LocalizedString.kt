package extensions

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The string [resId] as it reads in [locale], whatever the app's current language. */
fun localizedString(context: Context, locale: Locale, resId: Int): String {
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    return context.createConfigurationContext(config).getString(resId)
}
