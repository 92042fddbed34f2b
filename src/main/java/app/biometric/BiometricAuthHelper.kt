/*
 * Checks whether biometric sign-in can be used and shows a biometric prompt whose outcome goes
 * back to the caller on the UI thread. canAuthenticate returns false when offline and otherwise
 * turns the BiometricManager status into a boolean, logging each status. showBiometricPrompt
 * builds the callback, resolves the title, subtitle and cancel text, builds PromptInfo, and starts
 * authentication only while the fragment manager can still take transactions. Callbacks fire on a
 * worker executor, so each one hops to the UI thread before calling unlockFailed or unlockSucceed.
 */
package app.biometric

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.logging.Logger2
import app.transactions.FunctionRunnable
import app.ui.callbacks.ViewActionRunnable
import app.pager.AppViewUtils.getStringOrNull
import app.pager.AppViewUtils.nonZeroOrNull
import strings.StringDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ua.dorraren.mobile.app.pbu.R

object BiometricAuthHelper {
    /**
     * Returns true only when noConnection is false and the status is BIOMETRIC_SUCCESS; every
     * other status, including codes not listed, yields false after logging.
     */
    fun canAuthenticate(activity: FragmentActivity, noConnection: Boolean): Boolean {
        // Being offline short-circuits before the biometric hardware is queried.
        if (noConnection) return false

        val biometricManager = BiometricManager.from(activity)
        val canAuthenticate = biometricManager.canAuthenticate()
        var result = false
        when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Logger2.debug(StringDecoder.decode(33743))
                result = true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Logger2.debug(StringDecoder.decode(33740))
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Logger2.debug(StringDecoder.decode(33742))
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Logger2.debug(StringDecoder.decode(33741))
            else -> Logger2.debug(StringDecoder.decode(33739) + canAuthenticate)
        }
        return result
    }

    /**
     * A titleRes that nonZeroOrNull turns into null falls back to the default title; exactly one
     * of the two lambdas runs per finished prompt.
     */
    fun showBiometricPrompt(
        activity: FragmentActivity,
        titleRes: Int?,
        subtitleRes: Int?,
        unlockFailed: () -> Unit,
        unlockSucceed: () -> Unit
    ) {
        // A new single-thread executor is created on each call, and the callbacks run on it rather
        // than on the main thread.
        val executor: Executor = Executors.newSingleThreadExecutor()
        // Only error and success are overridden, so an unrecognized biometric leaves the prompt
        // open without any callback here.
        val authenticationCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Pressing the negative Cancel button also arrives here as an error, so cancelling
            // calls unlockFailed.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                Logger2.debug(StringDecoder.decode(30010) + errString + StringDecoder.decode(30011) + errorCode + ')')
                activity.runOnUiThread(ViewActionRunnable(unlockFailed, 3))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                Logger2.d(StringDecoder.decode(30013))
                activity.runOnUiThread(FunctionRunnable(unlockSucceed, 1))
            }
        }
        if (activity == null) {
            throw IllegalArgumentException(StringDecoder.decode(33759))
        }
        if (executor == null) {
            throw IllegalArgumentException(StringDecoder.decode(33758))
        }
        val fragmentManager: FragmentManager = activity.supportFragmentManager


        val title = activity.getString(nonZeroOrNull(titleRes) ?: R.string.biometric_decrypt_title)
        val subtitle = getStringOrNull(activity, subtitleRes)
        val negativeButton = activity.getString(android.R.string.cancel)
        when {
            TextUtils.isEmpty(title) -> throw IllegalArgumentException(StringDecoder.decode(33757))
            TextUtils.isEmpty(negativeButton) -> throw IllegalArgumentException(StringDecoder.decode(33754))
        }
        TextUtils.isEmpty(negativeButton)
        // With confirmation not required, a passive biometric such as face can succeed without an
        // extra tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle)
            .setNegativeButtonText(negativeButton).setConfirmationRequired(false).build()

        // Log and return if the fragment manager is missing or its state is already saved.
        if (fragmentManager == null) {
            Log.e(StringDecoder.decode(33750), StringDecoder.decode(33748))
        } else if (fragmentManager.isStateSaved) {
            // Showing the prompt commits a fragment transaction, which is not allowed after state
            // is saved; in this branch and the one above, neither lambda is ever called.
            Log.e(StringDecoder.decode(33750), StringDecoder.decode(33749))
        } else {
            // The prompt adds its own fragment (or reuses the attached one) and shows itself.
            BiometricPrompt(activity, executor, authenticationCallback).authenticate(promptInfo)
        }
    }
}
