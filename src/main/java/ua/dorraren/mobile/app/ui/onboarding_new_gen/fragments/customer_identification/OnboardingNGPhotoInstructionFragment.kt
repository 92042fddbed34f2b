/*
 * Shows the onboarding step with the photo-identification instructions. It blocks back navigation,
 * sets the toolbar through the activity-scoped view model, and fills a vertical list with three
 * fixed instruction items. Tapping the start button hands off to PhotoInstructionClickAction. The
 * toolbar settings are written to state owned by the activity, not by this fragment.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.customer_identification

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.OnboardingPhotoInstructionBinding
import app.logging.Logger2
import onboarding.PhotoInstructionAdapter
import app.address.PhotoInstructionType
import app.onboarding.injection.PhotoInstructionClickAction
import app.onboarding.injection.PhotoInstructionFragmentBase
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.models.OnboardingNGPhotoInstructionItem
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.setDebouncedClickListener

class OnboardingNGPhotoInstructionFragment :
    PhotoInstructionFragmentBase(R.layout.fragment_onbrd_ng_photo_instruction) {

    private val viewModel: OnboardingNGActivityViewModel by activityViewModels()
    /**
     * Nullable. onViewCreated gives up after logging when no binding is available.
     */
    private val binding: OnboardingPhotoInstructionBinding? by ViewBindingProperty(OnboardingPhotoInstructionBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Swallows back presses so the user cannot leave this step.
        requireActivity().onBackPressedDispatcher.addCallback(this) { }.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copies the delegate into a local so the null check smart-casts. On null, the toolbar,
        // list and button are all left unset.
        val binding = binding
        if (binding == null) {
            Logger2.log(toString() + StringDecoder.decode(7437))
            return
        }
        viewModel.setupActivity(requireActivity(), viewLifecycleOwner)
        viewModel.setToolBarStyle(ToolBarNgView.ToolBarStyle.DARK)
        viewModel.setToolBarTitle(getString(R.string.photo_identification_registry_identification_screen_type))
        viewModel.setIsBackBtnVisible(false)
        viewModel.setIsNextBtnVisible(true)
        viewModel.setIsOptionsBtnVisible(false)
        // This screen sets toolbar state 2, while the Diia waiting screen sets 1.
        viewModel.setToolBarStateValue(2)

        setupRecycler(binding)

        // The start button passes through a debounced listener, and the click action receives this
        // fragment.
        binding.btnStartLiveness.setDebouncedClickListener { PhotoInstructionClickAction(this).invoke(it) }
    }

    private fun setupRecycler(binding: OnboardingPhotoInstructionBinding) {
        // Vertical and not reversed, so items show top to bottom in list order.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvPhotoInstruction.layoutManager = layoutManager

        val adapter = PhotoInstructionAdapter()
        binding.rvPhotoInstruction.adapter = adapter

        // The instruction order shown is the order here: LIGHT, GLASSES, ONE_USER. Adding or
        // removing an instruction is done in this list.
        adapter.submitList(
            listOf(OnboardingNGPhotoInstructionItem(PhotoInstructionType.LIGHT),
                OnboardingNGPhotoInstructionItem(PhotoInstructionType.GLASSES),
                OnboardingNGPhotoInstructionItem(PhotoInstructionType.ONE_USER))
        )
    }
}
