/*
 * Shows the account settings menu and saves the biometric password when a password screen sends
 * one back. onCreate registers the fragment-result listener that encrypts and persists the
 * password, then posts a progress event. onViewCreated observes that event and builds the option
 * list handed to MoreAdapter. The ViewModel is scoped to the nav_graph_more_settings graph, so
 * other fragments in that graph share its state with this one.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.settings

import app.ui.moresettings.BiometricOptionToggle
import app.ui.moresettings.MoreAccountSettingsFragmentBase
import app.ui.moresettings.OptionClickHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.biometric.BiometricAuthHelper
import app.ui.binding2.FragmentMoreAccountSettingsBinding
import app.arch.event.Event
import app.arch.event.EventObserver
import app.ui.util.AppFormatter
import headers.addOptionHeader
import app.onboarding3.applyTopPadding
import javax.inject.Inject
import locale.LocaleController
import logging.Logger
import more.handlers.MoreAdapter
import more.handlers.MoreMenuItem
import options.addOptionItem
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.challenge.pass_confirmation.ResultBundleListener
import ua.dorraren.mobile.app.ui.view.AccessoryType
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class MoreAccountSettingsFragment : MoreAccountSettingsFragmentBase(R.layout.fragment_more_account_settings) {

    private val binding by ViewBindingProperty(FragmentMoreAccountSettingsBinding::class.java, this)

    /**
     * Scoped to the navigation graph rather than this fragment, so it outlives this fragment while
     * the graph stays on the back stack.
     */
    val viewModel: MoreAccountSettingsFragmentViewModel by hiltNavGraphViewModels(R.id.nav_graph_more_settings)

    @Inject
    lateinit var biometricChecker: BiometricAuthHelper

    /**
     * Recreated on every onViewCreated and attached to the recycler there. It stays null until the
     * first view is created.
     */
    @JvmField var adapter: MoreAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so a result sent while the view is
        // torn down is still received once the fragment is started.
        setFragmentResultListener(
            StringDecoder.decode(8156),
            ResultBundleListener { password: String? ->
                if (password != null && password.isNotEmpty()) {
                    val authRepository = viewModel.authRepository
                    authRepository.persistBiometricObject(authRepository.encryptRequest(password))
                    // The event is consumed in onViewCreated by BiometricOptionToggle through
                    // EventObserver.
                    viewModel.progressLiveData.value = Event(true)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        // The local copy is smart-cast to non-null after the check below. The setup that follows
        // is skipped if the view binding is unavailable.
        val binding = binding
        if (binding == null) {
            Logger.log("$this" + StringDecoder.decode(8160))
            return
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        viewModel.progressLiveData.observe(viewLifecycleOwner, EventObserver(BiometricOptionToggle(this)))
        adapter = MoreAdapter(OptionClickHandler(this))
        binding.optionsRecycler.adapter = adapter

        // When there is no activity the check is skipped and the biometric row is left out.
        val canUseBiometry = activity?.let {
            biometricChecker.canAuthenticate(requireActivity(), false)
        } ?: false

        // Items appear in the order they are added: private data header, phone row, settings
        // header, language row, the optional biometric row, then password change.
        adapter?.submitList(
            buildList {
                addOptionHeader(R.string.text_more_option_header_private_data)
                addOptionItem(
                    key = StringDecoder.decode(8166),
                    icon = R.drawable.ic_phone_option,
                    label = context?.getString(R.string.text_more_option_account_settings_phone_title),
                    title = AppFormatter.formatAccountNumber(
                        viewModel.navigator.config.readSeventhValue(), false
                    ) ?: StringDecoder.decode(8165),
                    accessoryType = AccessoryType.SIMPLE_NOCLICKABLE,
                )

                addOptionHeader(R.string.text_more_option_header_settings)
                addOptionItem(
                    key = MoreMenuItem.LOCALE_APP,
                    icon = R.drawable.ic_lang,
                    label = context?.getString(R.string.text_more_option_account_settings_lang_title),
                    title = when (LocaleController.getInstance().getNormalizedLanguage()) {
                        StringDecoder.decode(8167) -> context?.getString(R.string.text_profile_lang_en)
                        StringDecoder.decode(8168) -> context?.getString(R.string.text_profile_lang_ru)
                        else ->  context?.getString(R.string.text_profile_lang_uk)
                    } ?: StringDecoder.decode(8165),
                    accessoryType = AccessoryType.CHEVRON
                )

                // The biometric row is only added when the device check passed.
                if (canUseBiometry) {

                    addOptionItem(
                        key = MoreMenuItem.BIOMETRIC_LOGIN,
                        icon = R.drawable.ic_face_id,
                        title =
                            context?.getString(R.string.text_more_option_account_settings_biometric_title)
                                ?: StringDecoder.decode(8165),
                        description =
                            context?.getString(R.string.text_more_option_account_settings_biometric_subtitle),
                        accessoryType = AccessoryType.SWITCHER_INDICATOR,
                        toggleOn = viewModel.navigator.config.readFourthValue().isNotEmpty()
                    )
                }
                addOptionItem(
                    key = MoreMenuItem.PASS_CHANGE,
                    icon = R.drawable.ic_lock,
                    title = context?.getString(R.string.text_more_option_account_settings_pass_change_button_title
                    ) ?: StringDecoder.decode(8165),
                    description = context?.getString(
                        R.string.text_more_option_account_settings_pass_change_button_subtitle
                    ),
                    accessoryType = AccessoryType.CHEVRON
                )
            },
        )
    }
}
