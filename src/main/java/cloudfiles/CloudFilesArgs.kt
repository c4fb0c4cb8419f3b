package cloudfiles

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the cloud files screen: the category ("images", "docs", ...) and its title. */
data class CloudFilesArgs(val type: String, val title: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("type", type)
        putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloudFilesArgs {
            bundle.classLoader = CloudFilesArgs::class.java.classLoader
            val type = requireNotNull(bundle.getString("type")) { "Argument \"type\" is missing" }
            val title = requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" }
            return CloudFilesArgs(type, title)
        }
    }
}
