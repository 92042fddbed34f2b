/*
 * Two stateless singleton states, initial and confirmed, for card PIN setup; each subclass exposes
 * one shared INSTANCE, so states can be compared by reference.
 */
package ua.dorraren.mobile.app.ui.card_pin_setup;

import org.jetbrains.annotations.NotNull;

public abstract class CardPinSetupState {

    public static final class InitialState extends CardPinSetupState {

        @NotNull
        public static final InitialState INSTANCE = new InitialState();
    }

    public static final class ConfirmedState extends CardPinSetupState {

        @NotNull
        public static final ConfirmedState INSTANCE = new ConfirmedState();
    }

}
