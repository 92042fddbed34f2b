/*
 * Collects a phone number during registration and enables the Next button only while that number
 * validates. onViewCreated fills the input from the shared activity view model, builds a bottom
 * message with two tagged clickable spans and wires the support chip and Next button. Between
 * onStart and onStop a formatting watcher is attached to the input; each formatted value is stored
 * in phoneNumber and checked again by updateNextButton. Clicks on the spans come back through
 * onClick, which picks a link by the span's tag.
 */
package ua.dorraren.mobile.app.ui.welcome.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.input.DebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.RegistryPhoneNumberBinding
import app.onboarding3.applyTopPadding
import javax.inject.Inject
import app.onboarding.base.FragmentClickListener
import app.logging.Logger2
import welcome.HiltRegistryPhoneNumberFragment
import welcome.NoOpBackPressHandler
import welcome.PhoneNumberClickHandler
import phoneformat.PhoneFormatter
import phoneformat.PhoneTextWatcher
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.NumberParseException
import app.security.EncryptedPreferences
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import ua.dorraren.mobile.app.pbu.R as PbuR
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import app.ui.util.IntentUtils
import app.ui.util.UiUtils.hideKeyboard
import app.ui.util.UiUtils.showKeyboard
import app.pager.setDebouncedClickListener

@AndroidEntryPoint
class RegistryPhoneNumberFragment : OnClickableSpanListener,
    HiltRegistryPhoneNumberFragment(PbuR.layout.fragment_registry_phone_number) {

    @Inject
    lateinit var settings: EncryptedPreferences

    @Inject
    lateinit var dialogs: IntentUtils

    /**
     * Resolves to null when no view is available; each method below logs an error and returns
     * early in that case instead of touching views.
     */
    val binding: RegistryPhoneNumberBinding? by ViewBindingProperty(RegistryPhoneNumberBinding::class.java, this)
    /**
     * Scoped to the activity, so this fragment shares one RegistryActivityViewModel instance with
     * other fragments that use activityViewModels in the same activity.
     */
    val viewModel by activityViewModels<RegistryActivityViewModel>()
    /**
     * Created anew in each onStart and removed as text listener in onStop; null until the first
     * onStart.
     */
    var phoneWatcher: PhoneTextWatcher? = null
    /**
     * Keeps the last formatted number from the watcher, so onStart can check it again after a stop
     * and start cycle.
     */
    var phoneNumber: String = strings.StringDecoder.decode(17402)

    /**
     * Enables the "Next" button only when the given number parses as a valid phone number.
     *
     * @param number The raw phone number string to check.
     */
    fun updateNextButton(number: String) {
        // Used only to find a region below; the final validity check parses the number without it.
        val prefix = strings.StringDecoder.decode(17403)
        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(17404)}")
        // An empty string disables Next without any parsing.
        if (number.isEmpty()) {
            binding.nextButton.isEnabled = false
            return
        }
        val validPhoneNumber2 = PhoneNumberUtil.getInstance()
        try {
            // Lengths outside 11 to 15 characters count as invalid without parsing; the length is
            // that of the formatted string passed in by the watcher.
            if (number.length in 11..15) {
                // The region is taken from the prefixed number, then the plain number is validated for it
                val parsedWithPrefix = Phonenumber.PhoneNumber()
                validPhoneNumber2.parseAndKeepRawInput(prefix + number, strings.StringDecoder.decode(17405), parsedWithPrefix)
                val regionCode = validPhoneNumber2.getRegionCodeForNumber(parsedWithPrefix)

                val parsed = Phonenumber.PhoneNumber()
                // The region found above becomes the default region here; if none was found,
                // parsing can throw NumberParseException, which the catch below handles.
                validPhoneNumber2.parse(number, regionCode, parsed)

                binding.nextButton.isEnabled = validPhoneNumber2.isValidNumber(parsed)
            } else
                binding.nextButton.isEnabled = false
        } catch (e: NumberParseException) {
            // A parse failure in either call leaves Next disabled instead of propagating.
            binding.nextButton.isEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(17407)}")

        // Building a new watcher here and removing it in onStop keeps one formatting watcher on
        // the input between start and stop.
        phoneWatcher =
            PhoneTextWatcher(
                binding.phoneEditText,
                object : PhoneFormatter.Callback {
                    override fun onFormatted(formattedPhone: String, rawPhone: String, rawPhoneNumber: String)
                    {
                        // The formatted form, not rawPhone or rawPhoneNumber, is what gets stored
                        // and validated.
                        this@RegistryPhoneNumberFragment.phoneNumber = formattedPhone
                        updateNextButton(formattedPhone)
                    }
                }
            ).also { watcher ->
                binding.phoneEditText.addTextChangedListener(watcher)
                // The same watcher also receives focus changes of the input.
                binding.phoneEditText.onFocusChangeListener = watcher
            }

        // Sets the button state from the stored number right away, before any new text event
        // arrives.
        updateNextButton(phoneNumber)
        binding.phoneEditText.apply {
            // Focuses the input and opens the keyboard on each start; onStop hides it again.
            requestFocus()
            showKeyboard(this)
        }
    }

    /**
     * Receives clicks from spans that have this fragment as listener; a tag matching one of the
     * two cases opens its URI through IntentUtils.viewUri, and any other or a null tag does
     * nothing.
     */
    override fun onClick(tv: android.widget.TextView?, clickableSpan: CustomClickableSpan?) = when (clickableSpan?.tag) {
        strings.StringDecoder.decode(17410) -> IntentUtils.viewUri(this, strings.StringDecoder.decode(17412))
        strings.StringDecoder.decode(17413) -> IntentUtils.viewUri(this, strings.StringDecoder.decode(17414))
        else -> Unit
    }

    override fun onStop() {
        super.onStop()
        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(17415)}")

        // Detaching here stops a later onStart from stacking a second text watcher on the same
        // input.
        binding.phoneEditText.removeTextChangedListener(phoneWatcher)

        hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(17417)}")

        // Back presses go to NoOpBackPressHandler while this view's lifecycle is active, instead
        // of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressed = NoOpBackPressHandler
        )

        viewModel.bindView(requireActivity(), viewLifecycleOwner)

        // Falls back to a fixed text when the view model returns an empty value; the formatting
        // watcher is attached only in onStart, so it does not see this initial text.
        val key = viewModel.getEncryptionKey().ifEmpty { strings.StringDecoder.decode(17421) }

        binding.phoneEditText.apply {
            setText(key)
            setOnTouchListener(com.google.android.material.search.c_2(binding, 3))
        }

        // One link color is shared by both clickable parts of the message.
        val color = requireContext().getColor(PbuR.color.colorLinkNG)

        // The message is part1, a separator, clickable part2, part3, the separator again and
        // clickable part4; each clickable part is underlined, tinted and tagged so onClick can
        // tell them apart.
        SimplifySpanBuild(requireContext().getString(PbuR.string.welcomepage_sub_title_part1)).apply {
            append(strings.StringDecoder.decode(17422))
            append(SpecialTextUnit(requireContext().getString(PbuR.string.welcomepage_sub_title_part2)).apply {
                setClickableUnit(SpecialClickableUnit(binding.bottomMessageTextView, this@RegistryPhoneNumberFragment).also { span ->
                    span.setTag(strings.StringDecoder.decode(17423))
                    span.showUnderline()
                })
                setSpecialTextColor(color)
            },)
            append(requireContext().getString(PbuR.string.welcomepage_sub_title_part3))
            append(strings.StringDecoder.decode(17422))
            append(SpecialTextUnit(requireContext().getString(PbuR.string.welcomepage_sub_title_part4)).apply {
                setClickableUnit(SpecialClickableUnit(binding.bottomMessageTextView, this@RegistryPhoneNumberFragment).also { span ->
                    span.setTag(strings.StringDecoder.decode(17424))
                    span.showUnderline()
                })
                setSpecialTextColor(color)
            })
        }.also {
            binding.bottomMessageTextView.text = it.build()

        }

        binding.apply {
            supportChip.setDebouncedClickListener(
                PhoneNumberClickHandler(this@RegistryPhoneNumberFragment)
            )

            // Code 13 identifies this action to FragmentClickListener.
            nextButton.setOnClickListener(
                DebouncedClickListener(FragmentClickListener(this@RegistryPhoneNumberFragment, 13))
            )
        }
    }
}
