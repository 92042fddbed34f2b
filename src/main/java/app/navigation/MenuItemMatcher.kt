package app.navigation

import navigation.NavigationDestination
import navigation.ParentSelector

import sequences.Sequences

object MenuItemMatcher {

	/**
	 * Returns true when [destination] or one of its parents has the given [id].
	 */
	@JvmStatic
	fun hasItemWithId(destination: NavigationDestination, id: Int): Boolean {
		// Walks from the destination up its parent chain and stops at the first id match. If
		// nothing matches, the result is false.
		Sequences.generate(destination, ParentSelector.INSTANCE).iterator().let {
			var found = false
			while (it.hasNext()) {
				found = (it.next() as NavigationDestination).id == id
				if (found) break
			}
			return found
		}
	}
}
