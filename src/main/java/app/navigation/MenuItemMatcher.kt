package app.navigation

import androidx.navigation.NavDestination as NavigationDestination
import navigation.ParentSelector

import kotlin.sequences.generateSequence

object MenuItemMatcher {

	/**
	 * Returns true when [destination] or one of its parents has the given [id].
	 */
	@JvmStatic
	fun hasItemWithId(destination: NavigationDestination, id: Int): Boolean {
		// Walks from the destination up its parent chain and stops at the first id match. If
		// nothing matches, the result is false.
		generateSequence(destination, ParentSelector).iterator().let {
			var found = false
			while (it.hasNext()) {
				found = (it.next() as NavigationDestination).id == id
				if (found) break
			}
			return found
		}
	}
}
