/*
 * Shows an onboarding progress screen that marks finished steps and names the next one, chosen
 * from the stage code in the OnBoardingResponse passed in the fragment arguments. onCreate parses
 * the arguments into args first, and onViewCreated reads them later. onViewCreated sets up the
 * toolbar on the view model shared with the activity and subscribes to its Boolean events. It then
 * shows or hides step labels, done marks and icons for the current stage. Each recognised stage
 * gives the next-stage button its own action object bound to this fragment; a missing or unknown
 * stage asks the view model to load events instead.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.pager.ViewExtensions.hide
import app.pager.setDebouncedClickListener
import app.pager.ViewExtensions.show
import app.logging.Logger2
import app.arch.event.EventObserver
import app.onboarding.injection.NextStageBooleanCallback
import app.onboarding.injection.NextStageFragmentBase
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.OnBoardingFlowStrategy
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.data.network.model.OnBoardingStageCode
import ua.dorraren.mobile.app.data.network.model.OnboardingChallengesResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.binding2.NextStageBinding

class OnboardingNGNextStageFragment : NextStageFragmentBase(R.layout.fragment_onbrd_ng_next_stage) {
    /**
     * Nullable: when no binding is available, onViewCreated logs and returns before any setup.
     */
    private val binding: NextStageBinding? by ViewBindingProperty(NextStageBinding::class.java, this)
    /**
     * Scoped to the activity, so toolbar state and events are shared with the activity and any
     * other fragment that uses the same view model.
     */
    val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    /**
     * Set in onCreate, which runs before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: NextStageArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null arguments give a NextStageArgs with a null response, which later falls into the
        // else branch of the stage switch.
        args = NextStageArgs.ArgsFactory.fromBundle(arguments)

        // Back presses are consumed without navigating away.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            this@OnboardingNGNextStageFragment.javaClass
        }.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returning here skips both the toolbar setup and the stage-specific layout.
        val binding = binding ?: run {
            Logger2.log("$this${StringDecoder.decode(6291)}")
            return
        }

        with(viewModel) {
            // attach receives the activity and the view lifecycle owner before any toolbar setter
            // runs.
            attach(requireActivity(), viewLifecycleOwner)
            setToolBarStyle(ToolBarNgView.ToolBarStyle.DARK)
            setBackVisible(true)
            setHomeVisible(false)
            setCloseVisible(false)
            setTitle(StringDecoder.decode(6294))
            setSubtitleVisible(true)
            // Each Boolean event goes to a fresh NextStageBooleanCallback bound to this fragment;
            // observing with viewLifecycleOwner stops delivery once the view is destroyed.
            events.observe(viewLifecycleOwner, EventObserver<Boolean> { NextStageBooleanCallback(this@OnboardingNGNextStageFragment).invoke(it) })
        }

        // The safe-call chain yields null when response or meta is missing, and null matches no
        // stage branch.
        when (args.response?.meta?.stageCode) {
            // Last stage shown: selfie, user data and document signing get done marks, and only
            // the set-password label stays visible.
            OnBoardingStageCode.USER_CREATION -> {
                hide(binding.tvNextUserData)
                hide(binding.tvNextDia)
                hide(binding.tvNextSelfie)
                hide(binding.tvNextSignDoc)
                show(binding.tvNextSetPassword)
                show(binding.ivSelfieDone)
                show(binding.ivUserDataDone)
                show(binding.ivSignDocDone)
                binding.tvGottedData.text = getString(R.string.text_onbrd_ng_next_stage_photo_signin_app_done)
                binding.btnNextStage.text = getString(R.string.text_onbrd_ng_next_stage_photo_go_to_create_password)

                binding.ivSelfie.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_selfie_next))
                binding.ivUserData.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_about_you_next))
                binding.ivSignDoc.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_sign_doc_next))

                binding.btnNextStage.setDebouncedClickListener(GoToUserCreationAction(this))
            }

            // Selfie and user data are marked done, document signing is shown as next, and the
            // set-password icon switches to its pending variant.
            OnBoardingStageCode.SIGNING_APPLICATION -> {
                hide(binding.tvNextUserData)
                hide(binding.tvNextDia)
                hide(binding.tvNextSelfie)
                show(binding.ivSelfieDone)
                show(binding.ivUserDataDone)
                show(binding.tvNextSignDoc)
                binding.tvGottedData.text = getString(R.string.text_onbrd_ng_next_stage_photo_anket_done)
                binding.btnNextStage.text = getString(R.string.text_onbrd_ng_next_stage_photo_go_to_signin_app)

                binding.ivSelfie.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_selfie_next))
                binding.ivUserData.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_about_you_next))
                binding.ivSetPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_set_password_next))

                binding.btnNextStage.setDebouncedClickListener(NextStageSigningApplicationAction(this))
            }

            // Only the selfie is marked done; the user-data label is shown as the next step.
            OnBoardingStageCode.QUESTIONARY2 -> {
                hide(binding.tvNextDia)
                hide(binding.tvNextSelfie)
                show(binding.ivSelfieDone)
                show(binding.tvNextUserData)
                binding.tvGottedData.text = getString(R.string.text_onbrd_ng_next_stage_photo_identity_done)
                binding.btnNextStage.text = getString(R.string.text_onbrd_ng_next_stage_photo_go_to_anket)

                binding.ivSetPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_set_password_next))
                binding.ivSignDoc.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_sign_doc_next))

                binding.btnNextStage.setDebouncedClickListener(NextStageQuestionaryAction(this))
            }

            OnBoardingStageCode.CUSTOMER_IDENTIFICATION -> {
                // Any strategy other than CHALLENGE returns early. The layout then keeps its
                // defaults, the button gets no listener here, and loadingEvents is not called.
                if (args.response?.meta?.flowStrategy != OnBoardingFlowStrategy.CHALLENGE) {
                    return
                }
                // A null challenge list, or one without FACE_VERIFICATION, also leaves the layout
                // and button untouched.
                args.response?.meta?.challenges?.let {
                    if (it.contains(OnboardingChallengesResponse.FACE_VERIFICATION)) {
                        hide(binding.tvNextDia)
                        show(binding.tvNextSelfie)

                        binding.btnNextStage.text = getString(R.string.text_onbrd_ng_next_stage_photo_go_to_photo_identity)
                        binding.tvGottedData.text = getString(R.string.text_onbrd_ng_next_stage_photo_doc_from_diia_done)

                        binding.ivSetPassword.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_set_password_next))
                        binding.ivSignDoc.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_sign_doc_next))
                        binding.ivUserData.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_onbrd_ng_card_instruction_about_you_next))

                        binding.btnNextStage.setDebouncedClickListener(GoToPhotoInstructionsAction(this))
                    }
                }
            }

            else -> {
                // Reached for any other stage code and for a null stage code.
                viewModel.loadingEvents()
            }
        }

    }

    /**
     * Holds the parsed fragment arguments; response defaults to null when absent.
     */
    data class NextStageArgs(
        val response: OnBoardingResponse? = null,
    ) {
        object ArgsFactory {
            /**
             * A null bundle yields a NextStageArgs with a null response.
             */
            fun fromBundle(bundle: Bundle?): NextStageArgs {
                return NextStageArgs(
                    response = bundle?.let {
                        val key = StringDecoder.decode(33862)
                        // On API 33 and later the typed getParcelable is used. Older versions use
                        // the untyped call with an as? cast, so a stored Parcelable of another
                        // type becomes null instead of throwing.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable(key, OnBoardingResponse::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelable<Parcelable>(key) as? OnBoardingResponse
                        }
                    },
                )
            }
        }
    }
}
