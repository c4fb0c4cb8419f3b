package listeners

/** The all-files-access dialog's "allow" button: opens the all-files-access settings page. */
interface AllFilesAccessListener {
    fun openAllFilesAccessSettings()
}
