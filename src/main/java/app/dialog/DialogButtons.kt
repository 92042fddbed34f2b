/*
 * Plain constants; ordinals follow declaration order, from OK at 0 to NONE at 4.
 */
package app.dialog

/** Which buttons a message dialog shows, and in which order. */
enum class DialogButtons {
    OK,
    OK_CANCEL,
    CANCEL_OK,
    CANCEL,
    NONE
}
