/*
 * Shows the first onboarding screen: three auto-scrolling rows of advertisements, a bottom message
 * with two clickable parts and a Next button. onViewCreated builds the message, configures each
 * row with its own adapter and speed, and feeds the three adapters from the shared view model's
 * advItems through one ResultListsHandler. onStart restyles any pending failure state in that view
 * model and schedules delayed runnables on the root view. Clicks on the message's spans reach
 * onClick, which ignores them.
 */
package ua.dorraren.mobile.app.ui.welcome.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentWelcomeBinding
import app.logging.Logger2
import welcome.AdvertisementDelegate
import welcome.HiltWelcomeFragment
import welcome.ResultListsHandler
import welcome.WelcomeLayoutHandler
import welcome.WelcomeScrollRunnable
import app.ui.state.ScreenState
import cn.iwgang.simplifyspan.SimplifySpanBuild
import cn.iwgang.simplifyspan.customspan.CustomClickableSpan
import cn.iwgang.simplifyspan.other.OnClickableSpanListener
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit
import cn.iwgang.simplifyspan.unit.SpecialTextUnit
import ua.dorraren.mobile.app.pbu.R as PbuR
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.ui.welcome.viewmodel.RegistryActivityViewModel
import app.ui.util.resolveAttrData
import app.pager.setDebouncedClickListener

@AndroidEntryPoint
class WelcomeFragment : HiltWelcomeFragment(
    PbuR.layout.fragment_welcome
), OnClickableSpanListener {

    /**
     * Null when no view is available; both lifecycle methods log an error and return early in that
     * case.
     */
    val binding: FragmentWelcomeBinding? by ViewBindingProperty(FragmentWelcomeBinding::class.java, this)

    /**
     * Scoped to the activity, so this screen shares advItems and failureEvent with other fragments
     * that use activityViewModels in the same activity.
     */
    val viewModel by activityViewModels<RegistryActivityViewModel>()

    override fun onStart() {
        super.onStart()
        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(20812)}")

        // An existing failure state is changed in place to a transparent, expanded, untitled look
        // and assigned back so observers receive it; when the value is null, null is written back.
        viewModel.failureEvent.value = viewModel.failureEvent.value?.apply {
            background = ScreenState.Background.TRANSPARENT_WELCOME
            expanded = true
            title = null
        }

        binding.apply {
            // Three runnables are queued on the root view: WelcomeScrollRunnable with 0 and with
            // 1, both after 400 ms, and another after 500 ms, so the last one runs after both
            // scroll runnables.
            root.postDelayed(WelcomeScrollRunnable(this, 0), 400L)

            root.postDelayed(com.google.android.material.textfield.a_2(this, 15), 500L)

            root.postDelayed(WelcomeScrollRunnable(this, 1), 400L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return Logger2.error("$this${strings.StringDecoder.decode(20815)}")

        viewModel.bindView(requireActivity(), viewLifecycleOwner)

        // Get the color from resolved theme attribute
        val color = resolveAttrData(requireContext(), PbuR.attr.colorTextViewMainLink)

        // Both clickable parts get the same tag, and onClick below is empty, so here the spans
        // only add underline and color.
        SimplifySpanBuild(requireContext().getString(PbuR.string.welcomepage_sub_title_part1)).apply {
            append(SpecialTextUnit(requireContext().getString(PbuR.string.welcomepage_sub_title_part2)).apply {
                setClickableUnit(SpecialClickableUnit(binding.bottomMessage, this@WelcomeFragment).also { span ->
                    span.setTag(strings.StringDecoder.decode(20819))
                    span.showUnderline()
                })
                setSpecialTextColor(color)
            })
            append(requireContext().getString(PbuR.string.welcomepage_sub_title_part3))
            append(SpecialTextUnit(requireContext().getString(PbuR.string.welcomepage_sub_title_part4)).apply {
                setClickableUnit(SpecialClickableUnit(binding.bottomMessage, this@WelcomeFragment).also { span ->
                    span.setTag(strings.StringDecoder.decode(20819))
                    span.showUnderline()
                })
                setSpecialTextColor(color)
            })
        }.also {
            binding.bottomMessage.text = it.build()
        }

        // Setup RecyclerView1
        val adapter1 = AdvertisementDelegate(false)
        // Each of the three rows gets a horizontal layout, its own AdvertisementDelegate and
        // looping scroll without touch; they differ only in the adapter flag and speed, 25, 30 and
        // 15 for rows one to three.
        binding.advRecycler1.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adapter1
            setLoopEnabled(true)
            setCanTouch(false)
            setCurrentSpeed(25)
        }

        // Setup RecyclerView2
        val adapter2 = AdvertisementDelegate(true)
        // The only row whose adapter is built with true.
        binding.advRecycler2.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adapter2
            setLoopEnabled(true)
            setCanTouch(false)
            setCurrentSpeed(30)
        }

        // Setup RecyclerView3
        val adapter3 = AdvertisementDelegate(false)
        binding.advRecycler3.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adapter3
            setLoopEnabled(true)
            setCanTouch(false)
            setCurrentSpeed(15)
        }

        binding.nextButton.setDebouncedClickListener(WelcomeLayoutHandler(this))

        // A single observer is given all three adapters; it is bound to the view lifecycle, so it
        // stops receiving updates once the view is destroyed.
        viewModel.advItems.observe(
            viewLifecycleOwner,
            ResultListsHandler(adapter1, adapter2, adapter3)
        )
    }

    /**
     * Span clicks are accepted but have no effect on this screen.
     */
    override fun onClick(tv: android.widget.TextView?, clickableSpan: CustomClickableSpan?) {}
}
