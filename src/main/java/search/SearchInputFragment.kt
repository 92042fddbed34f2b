/*
 * Connects a search box to a query listener, so onQueryChanged receives the trimmed text of each
 * query.
 */
package search

/**
 * A screen with a search box: its text, trimmed, goes to the query of the view model that
 * [searchViewModel] gives (DispatchRunnable's default kind posts it from the debounce timer).
 */
interface SearchInputFragment {

    fun searchViewModel(): QueryListener

    /** Takes the current search query. */
    interface QueryListener {
        fun onQueryChanged(query: String)
    }
}
