/*
 * Mutable holder for one screen's enabled, locked and expanded flags, title and background.
 */
package app.ui.state

class ScreenState(enabled: Boolean = true,
				  expanded: Boolean = false,
				  title: String? = null,
				  background: Background = Background.ORANGE
) {

	var enabled: Boolean = enabled
	/**
	 * Not a constructor parameter, so every instance starts unlocked.
	 */
	var locked: Boolean = false
	var expanded: Boolean = expanded
	var title: String? = title
	var background: Background = background

	enum class Background { GRAY, ORANGE, TRANSPARENT, TRANSPARENT_WELCOME }
}
