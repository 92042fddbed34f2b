package app.ui.util

/**
 * Size folder of a stored image: its key names the folder under the object path.
 */
class ImageSize(val key: String)
