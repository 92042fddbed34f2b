/*
 * Fills the static app info screen once its view exists. The toolbar's navigation click goes to an
 * ActionClickListener. The app name line and the version/info line are built from string resources
 * and decoded strings. If the view binding is unavailable, nothing is set and the fragment logs
 * itself instead.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.app_info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.ui.actions.ActionClickListener
import app.ui.binding2.MoreAppInfoBinding
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class AppInfoFragment : Fragment(R.layout.fragment_more_app_info) {

    private val binding: MoreAppInfoBinding? by ViewBindingProperty(MoreAppInfoBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The padding call receives the nullable binding before the null check below, so it runs
        // even when the binding is missing.
        applyTopPadding(binding)
        binding?.let { binding ->
            binding.toolbar.setNavigationOnClickListener(
                ActionClickListener(this, 9)
            )

            // prepare 'app name' view
            val appNameText = getString(
                R.string.text_more_option_app_name,
                getString(R.string.app_name)
            )
            binding.appNameTextView.text = appNameText

            // prepare 'app info' view
            val appInfoSubtitleText =
                getString(R.string.text_more_option_app_info_subtitle, StringDecoder.decode(11579))
            // The info line is the formatted subtitle, then a decoded string, then the security
            // text, joined in that order.
            val appInfoText =
                appInfoSubtitleText + StringDecoder.decode(11580) + getString(R.string.text_more_option_app_info_security)
            binding.appVersionTextView.text = appInfoText

        } ?: Logger2.log("$this" + StringDecoder.decode(11577))
    }
}
