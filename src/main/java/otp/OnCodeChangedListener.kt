/*
 * Lets callers react to every edit of an OTP or PIN field.
 */
package otp

/** Told the code each time the text of an OTP/PIN field changes. */
interface OnCodeChangedListener {
    fun onCodeChanged(code: String)
}
