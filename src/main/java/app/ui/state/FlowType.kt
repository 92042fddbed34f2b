/*
 * Ordinals run UNKNOWN 0, PIN_CHANGE 1, CARD_ACTIVATION 2.
 */
package app.ui.state

/** What the card PIN screen was opened for; UNKNOWN when the arguments name no flow. */
enum class FlowType {
    UNKNOWN,
    PIN_CHANGE,
    CARD_ACTIVATION
}
