/*
 * Stand-in for com.mukesh.OnOtpCompletionListener (mukesh OtpView, published on JitPack only, not served here):
 * told the code once all of its cells are filled.
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
