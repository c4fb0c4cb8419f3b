package app.pager

import global.cloud.storage.ui.view_pager.ViewPagerViewModel

/** Resumes the view model's item fetch. */
class ContactsFetchContinuation(private val viewModel: ViewPagerViewModel) {

    /**
     * Each call runs one fetchItems and returns its result unchanged.
     */
    suspend fun fetch() = viewModel.fetchItems()
}
