/*
 * Lets other code empty a screen's list of found cities without knowing the screen's type.
 */
package screen

/**
 * A screen whose list of found cities can be emptied.
 */
interface CitiesClearable {
    fun clearCities()
}
