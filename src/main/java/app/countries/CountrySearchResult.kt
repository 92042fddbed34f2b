/*
 * Pairs a search query with its matching list items; either may be null.
 */
package app.countries

data class CountrySearchResult(val query: String? = null, val items: List<Any>? = null)
