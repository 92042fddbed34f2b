/*
 * Holds one input validator for each card field, CVV, number and expiry date, in a read-only map
 * built once in the constructor, so form code can look up the validator for the field being
 * edited.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

import inputvalidation.CardNumberValidator;
import inputvalidation.CvvInputValidator;
import inputvalidation.ExpiryDateValidator;
import inputvalidation.InputValidator;

public final class CardFieldValidators {

    @NotNull
    public final Map<CardFormState.CardField, InputValidator<CharSequence>> validators;

    public CardFieldValidators() {
        Pair[] pairArr = new Pair[3];
        CardFormState.CardField cardField = CardFormState.CardField.CVV;
        CvvInputValidator cvvInputValidator = new CvvInputValidator();
        pairArr[0] = new Pair(cardField, cvvInputValidator);
        CardFormState.CardField cardField2 = CardFormState.CardField.NUMBER;
        CardNumberValidator cardNumberValidator = new CardNumberValidator();
        pairArr[1] = new Pair(cardField2, cardNumberValidator);
        CardFormState.CardField cardField3 = CardFormState.CardField.EXP_DATE;
        ExpiryDateValidator expiryDateValidator = new ExpiryDateValidator();
        pairArr[2] = new Pair(cardField3, expiryDateValidator);
        // mapOf keeps the pairs' order when the map is iterated.
        this.validators = MapsKt.mapOf(pairArr);
    }
}
