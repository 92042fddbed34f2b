package app.ixlaria;

import app.ui.util.AppFormatter;
import app.util.loadstate.LoadState;

import org.jetbrains.annotations.NotNull;

import phone.NumberParseException;
import phone.PhoneNumber;
import phone.PhoneUtil;

import strings.StringDecoder;

public final class PhoneNumberValidator {
    @NotNull
    public static LoadState validatePhone(String str) {
        // Null input is replaced by a fixed fallback string.
        if (str == null) {
            str = StringDecoder.decode(24076);
        }
        String string = kotlin.text.StringsKt__StringsKt.Q(str).toString();
        // Short input counts as still typing, not as an error. For example, 8 characters gives
        // Loading and 9 reaches parsing.
        if (string.length() == 0) {
            return LoadState.Loading.INSTANCE;
        }
        if (string.length() < 9) {
            return LoadState.Loading.INSTANCE;
        }
        PhoneUtil phoneUtilInstance = PhoneUtil.getInstance();
        try {
            String strNormalizePhoneNumber = AppFormatter.normalizePhoneNumber(string);
            String regionCode = StringDecoder.decode(24077);
            PhoneNumber phoneNumber = new PhoneNumber();
            phoneUtilInstance.parse(strNormalizePhoneNumber, regionCode, false, phoneNumber);
            // Idle only when the number parses, is valid, and passes the operator check. Anything
            // else is Failed.
            return (phoneUtilInstance.isValidNumber(phoneNumber) && AppFormatter.isValidPhoneOperator(strNormalizePhoneNumber)) ? LoadState.Idle.INSTANCE : new LoadState.Failed(0);
        } catch (NumberParseException unused) {
            return new LoadState.Failed(0);
        }
    }
}
