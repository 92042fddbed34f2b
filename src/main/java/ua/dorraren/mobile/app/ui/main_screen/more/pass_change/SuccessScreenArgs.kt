/*
 * Carries the texts, flags and nested navigation data for a success screen across a Bundle.
 * toBundle writes every property under a key decoded by StringDecoder, and fromBundle reads each
 * one back under the same numeric id, so the two methods stay in step field by field. Enum steps
 * are stored as Serializable values and nested navigation data as Parcelable values. fromBundle
 * picks the typed getters on API 33 and later. Older releases use the untyped getters plus a safe
 * cast.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.password.change.PasswordEntryStep
import app.password.change.PasswordFlow
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.success.SuccessFragment

data class SuccessScreenArgs(
    val title: String? = null,
    val isClosable: Boolean? = false,
    val subtitle: String? = null,
    val buttonText: String? = null,
    val heading: String? = null,
    val body: String? = null,
    val footer: String? = null,
    val flowType: PasswordEntryStep? = PasswordEntryStep.PASS_ENTER,
    val passFlow: PasswordFlow? = PasswordFlow.PASS_CHANGE,
    val showCloseButton: Boolean = true,
    val navigationAction: NavigationAction? = null,
    val successArgs: SuccessFragment.Args? = null
) {
    /**
     * bundleOf picks the put method from each value's runtime type. Null properties are kept as
     * null entries, so a later read of that key returns null.
     */
    fun toBundle() = bundleOf(
        StringDecoder.decode(5928) to heading,
        StringDecoder.decode(5929) to isClosable,
        StringDecoder.decode(5930) to body,
        StringDecoder.decode(5931) to flowType,
        StringDecoder.decode(5932) to passFlow,
        StringDecoder.decode(5933) to footer,
        StringDecoder.decode(5934) to subtitle,
        StringDecoder.decode(5935) to buttonText,
        StringDecoder.decode(5936) to title,
        StringDecoder.decode(5937) to navigationAction,
        StringDecoder.decode(5938) to showCloseButton,
        StringDecoder.decode(5939) to successArgs
    )
    companion object BundleReader {

        // With a null bundle every field comes back null except showCloseButton, which falls back
        // to true. With a bundle that lacks a key, isClosable reads false and the enum fields read
        // null, not the constructor defaults.
        fun fromBundle(bundle: Bundle?): SuccessScreenArgs {
            return SuccessScreenArgs(
                title =   bundle?.getString(StringDecoder.decode(5936)),
                isClosable = bundle?.getBoolean(StringDecoder.decode(5929), false),
                subtitle =   bundle?.getString(StringDecoder.decode(5934)),
                buttonText =   bundle?.getString(StringDecoder.decode(5935)),
                heading =   bundle?.getString(StringDecoder.decode(5928)),
                body =   bundle?.getString(StringDecoder.decode(5930)),
                footer =   bundle?.getString(StringDecoder.decode(5933)),
                flowType = bundle?.let {
                    val key = StringDecoder.decode(5931)
                    // API 33 added class-typed getSerializable and getParcelable. The older
                    // overloads are deprecated there, hence the branch.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(key, PasswordEntryStep::class.java)
                    } else {
                        // The safe cast turns a value of another type into null instead of
                        // throwing.
                        it.getSerializable(key) as? PasswordEntryStep
                    }
                },
                passFlow = bundle?.let {
                    val key = StringDecoder.decode(5932)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(key, PasswordFlow::class.java)
                    } else {
                        it.getSerializable(key) as? PasswordFlow
                    }
                },
                navigationAction = bundle?.let {
                    val key = StringDecoder.decode(5937)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, NavigationAction::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? NavigationAction
                    }
                },
                showCloseButton = bundle?.getBoolean(StringDecoder.decode(5938), true) ?: true,
                successArgs = bundle?.let {
                    val key = StringDecoder.decode(5939)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, SuccessFragment.Args::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? SuccessFragment.Args
                    }
                }
            )
        }
    }

}
