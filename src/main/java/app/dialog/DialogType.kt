/*
 * Plain constants with no data; ordinals run from INFO at 0 to CUSTOM at 8.
 */
package app.dialog

/** The kind of a message dialog; it picks the dialog's icon. */
enum class DialogType {
    INFO,
    EXCLAMATION,
    OK,
    STOPSIGN,
    DELETE,
    RESTART,
    NOTIFY,
    DOCUMENT_ERROR,
    CUSTOM
}
