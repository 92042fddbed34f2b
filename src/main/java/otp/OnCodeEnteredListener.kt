/*
 * Adapts the OTP library's completion callback to onCodeEntered.
 */
package otp

import com.mukesh.OnOtpCompletionListener

/**
 * Told the entered code once every cell of the OTP field is filled; set on the field with
 * setOtpCompletionListener, so it is the field's completion listener under the name the
 * callbacks implement.
 */
interface OnCodeEnteredListener : OnOtpCompletionListener {
    fun onCodeEntered(otp: String)

    /**
     * Implementers write only onCodeEntered, and this default passes the library's completed code
     * through unchanged.
     */
    override fun onOtpCompleted(otp: String) = onCodeEntered(otp)
}
