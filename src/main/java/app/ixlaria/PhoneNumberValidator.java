/*
 * Maps raw phone input to a LoadState. Blank or short input stays Loading. Input that
 * libphonenumber parses and finds valid, and whose operator AppFormatter accepts, becomes Idle.
 * Any other input becomes Failed(0).
 */
package app.ixlaria;

import app.ui.util.AppFormatter;
import app.util.loadstate.LoadState;

import org.jetbrains.annotations.NotNull;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import strings.StringDecoder;

public final class PhoneNumberValidator {
    @NotNull
    public static LoadState validatePhone(String str) {
        if (str == null) {
            str = StringDecoder.decode(24076);
        }
        String string = kotlin.text.StringsKt.trim((CharSequence) str).toString();
        if (string.length() == 0) {
            return LoadState.Loading.INSTANCE;
        }
        // For example, "  12345 " trims to five characters, fewer than nine, so it stays Loading
        // without being parsed.
        if (string.length() < 9) {
            return LoadState.Loading.INSTANCE;
        }
        PhoneNumberUtil phoneUtilInstance = PhoneNumberUtil.getInstance();
        try {
            String strNormalizePhoneNumber = AppFormatter.normalizePhoneNumber(string);
            String regionCode = StringDecoder.decode(24077);
            PhoneNumber phoneNumber = new PhoneNumber();
            // The normalized number is parsed against a fixed default region, so input with no
            // international prefix is read as a national number of that region.
            phoneUtilInstance.parse(strNormalizePhoneNumber, regionCode, phoneNumber);
            return (phoneUtilInstance.isValidNumber(phoneNumber) && AppFormatter.isValidPhoneOperator(strNormalizePhoneNumber)) ? LoadState.Idle.INSTANCE : new LoadState.Failed(0);
        } catch (NumberParseException unused) {
            // A parse failure is reported the same way as a number that parses but fails
            // validation.
            return new LoadState.Failed(0);
        }
    }
}
