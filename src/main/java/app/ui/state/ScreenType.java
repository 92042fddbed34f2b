/*
 * Fixed set of screen kinds; ordinals follow declaration order, with UNKNOWN first.
 */
package app.ui.state;

public enum ScreenType {
    UNKNOWN,
    MAINSCREEN,
    WALLET,
    PIN_CHANGE,
    CARD_ACTIVATION,
    PUSH_MESSAGE,

    ;
}
