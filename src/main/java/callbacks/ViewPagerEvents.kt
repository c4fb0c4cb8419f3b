package callbacks

/** Pager screen hook run when the screen comes back to the front. */
interface ViewPagerEvents {
    fun onResumeHandler()
}
