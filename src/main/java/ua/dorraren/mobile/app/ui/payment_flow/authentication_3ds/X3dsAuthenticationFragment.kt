/*
 * Shows a web view that loads the challenge page from a URL and post data read from the fragment
 * arguments, and sends its callbacks to X3dsAuthenticationViewModel. Arguments are read in
 * onCreate. In onViewCreated the fragment sets the web view listener, starts loading and observes
 * the view model's challenge result, passing it to ChallengeResultHandler. Keyboard offset changes
 * adjust padding through Auth3dsPaddingUpdater.
 */
package ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import payment.auth3ds.Auth3dsHiltFragmentBase
import payment.auth3ds.Auth3dsPaddingUpdater
import payment.auth3ds.ChallengeResultHandler

import app.ui.binding2.ThreeDsAuthenticationBinding

import app.arch.event.EventObserver

import app.logging.Logger2

import strings.StringDecoder

import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetListener
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

internal class X3dsAuthenticationFragment : Auth3dsHiltFragmentBase() {

    internal data class Args(
        val url: String,
        val postData: String,
    ) {
        override fun toString(): String =
            "${StringDecoder.decode(17085)}$url${StringDecoder.decode(17086)}$postData)"
    }

    val viewBinding by ViewBindingProperty(ThreeDsAuthenticationBinding::class.java, this)

    private lateinit var args: Args
    private val viewModel: X3dsAuthenticationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        val defaultValue = StringDecoder.decode(36549)
        // A missing bundle and a missing key both yield the same decoded default, so both fields
        // are always non-null strings.
        args = Args(
            postData = arguments?.getString(StringDecoder.decode(5768), defaultValue) ?: defaultValue,
            url = arguments?.getString(StringDecoder.decode(5769), defaultValue) ?: defaultValue,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ThreeDsAuthenticationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding the method warns and returns before the listener, loading and observer
        // are set up, so this view delivers no challenge result.
        val binding = viewBinding
        if (binding == null) {
            Logger2.instance.warn("$this${StringDecoder.decode(36555)}")
            return
        }

        Logger2.instance.debug("${StringDecoder.decode(36556)}$args")

        KeyboardOffsetListener.registerOnKeyboardOffsetChangeListener(this, Auth3dsPaddingUpdater(this))

        // The listener is set before loading starts, so callbacks raised by the load already reach
        // the view model.
        binding.webView.apply {
            listener = viewModel
            loadContent(args.postData, args.url)
        }

        // Observing with viewLifecycleOwner ties delivery to the view's lifetime rather than the
        // fragment's.
        viewModel.challengeResult.observe(
            viewLifecycleOwner,
            EventObserver(ChallengeResultHandler(this))
        )
    }
}
