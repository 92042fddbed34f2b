/*
 * Stand-in for the OtpView's in-completion listener (the app's OtpView, published on JitPack only, not served
 * here): told when a filled code is edited so that it is no longer complete.
 */
package com.mukesh;

public interface OnOtpInCompletionListener {
    void onOtpInCompleted();
}
