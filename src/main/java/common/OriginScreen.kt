/*
 * Three fixed origins; declaration order gives them ordinals 0, 1 and 2.
 */
package common

/**
 * Where a product screen was opened from; it decides where its flows return to (the home tab or
 * the wallet list) and, for the PIN screen, which flow it runs.
 */
enum class OriginScreen {
    MAINSCREEN,
    WALLET,
    PIN_CHANGE
}
