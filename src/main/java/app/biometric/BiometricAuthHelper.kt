package app.biometric

import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.biometric.AuthenticatorUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.BackStackRecord
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger2
import app.transactions.FunctionRunnable
import app.ui.callbacks.ViewActionRunnable
import app.util.resources.getStringOrNull
import app.util.resources.nonZeroOrNull
import strings.StringDecoder
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import ua.dorraren.mobile.app.pbu.R

object BiometricAuthHelper {
    fun canAuthenticate(activity: FragmentActivity, noConnection: Boolean): Boolean {
        // Offline always returns false without querying the hardware.
        if (noConnection) return false

        val biometricManager = BiometricManager.from(activity)
        val canAuthenticate = biometricManager.canAuthenticate()
        // Only BIOMETRIC_SUCCESS yields true; every other status is only logged.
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

    fun showBiometricPrompt(
        activity: FragmentActivity,
        titleRes: Int?,
        subtitleRes: Int?,
        unlockFailed: () -> Unit,
        unlockSucceed: () -> Unit
    ) {
        val executor: Executor = Executors.newSingleThreadExecutor()
        val authenticationCallback: BiometricPrompt.AuthenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            // Only an error calls unlockFailed, and both outcomes reach the lambdas through
            // runOnUiThread.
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

        val biometricViewModel: BiometricViewModel =
            ViewModelProvider(activity).get(BiometricViewModel::class.java)
        biometricViewModel?.d = executor
        biometricViewModel?.e = authenticationCallback

        // When nonZeroOrNull yields null, the default title is used; the subtitle may be null.
        val title = activity.getString(nonZeroOrNull(titleRes) ?: R.string.biometric_decrypt_title)
        val subtitle = getStringOrNull(activity, subtitleRes)
        val negativeButton = activity.getString(android.R.string.cancel)
        // An empty title or cancel label throws before any fragment is added.
        when {
            TextUtils.isEmpty(title) -> throw IllegalArgumentException(StringDecoder.decode(33757))
            !AuthenticatorUtils.b(0) -> throw IllegalArgumentException(StringDecoder.decode(33755) + Build.VERSION.SDK_INT + StringDecoder.decode(33756) + 0.toString())
            TextUtils.isEmpty(negativeButton) -> throw IllegalArgumentException(StringDecoder.decode(33754))
        }
        TextUtils.isEmpty(negativeButton)
        val promptInfo = BiometricPrompt.PromptInfo(title, subtitle, negativeButton, false)

        // Log and return if the fragment manager is missing or its state is already saved.
        if (fragmentManager == null) {
            Log.e(StringDecoder.decode(33750), StringDecoder.decode(33748))
        } else if (fragmentManager.isStateSaved) {
            // Committing a fragment transaction after state is saved throws, so the prompt is
            // skipped here.
            Log.e(StringDecoder.decode(33750), StringDecoder.decode(33749))
        } else {
            // Create and attach a new fragment if it isn't already attached.
            val fragmentTag = StringDecoder.decode(33751)
            // A fragment already attached under this tag is reused, so repeated calls don't add
            // another.
            var biometricFragment: BiometricFragment? =
                fragmentManager.findFragmentByTag(fragmentTag) as BiometricFragment?
            if (biometricFragment == null) {
                biometricFragment = BiometricFragment()
                val transaction = BackStackRecord(fragmentManager)
                transaction.g(0, biometricFragment, fragmentTag, 1)
                transaction.e()
                // The add runs now so that the fragment's activity can be checked below.
                fragmentManager.executePendingTransactions()
            }

            // Stop if the fragment has no host activity.
            val hostActivity = biometricFragment.activity
            if (hostActivity == null) {
                Log.e(
                    StringDecoder.decode(33752),
                    StringDecoder.decode(33753)
                )
                return
            }

            val viewModel = biometricFragment.m0
            viewModel.f = promptInfo
            viewModel.g = null
            val cancelText: String?
            if (biometricFragment.O0()) {
                cancelText = biometricFragment.getString(R.string
                    .confirm_device_credential_password)
            } else {
                cancelText = null
            }
            biometricFragment.m0.k = cancelText

            // Availability is checked against the host activity, and any status other than
            // BIOMETRIC_SUCCESS ends the call before either path below.
            if (biometricFragment.O0()) {
                val canAuthenticate = BiometricManager.from(hostActivity).canAuthenticate()
                if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
                    biometricFragment.m0.n = true
                    biometricFragment.Q0()
                    return
                }
            }

            // This path runs after a 600 ms delay, and the other runs at once.
            if (biometricFragment.m0.p) {
                biometricFragment.l0
                    .postDelayed(
                        BiometricFragment.g(biometricFragment),
                        600L
                    )
            } else {
                biometricFragment.V0()
            }
        }
    }
}
