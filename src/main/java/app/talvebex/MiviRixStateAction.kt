/*
 * Updates the waiting fragment's views for each WaitingState it receives. WAITING shows the
 * waiting group, sets the texts from the subtitle and message args, and disables and blanks the
 * close button. NORMAL hides the group, sets the texts from the button and icon args, and
 * re-enables the close button with its go-to-main label. Any other state changes nothing.
 */
package app.talvebex

import app.logging.Logger2
import app.pager.setTextResOrHide
import app.pager.isVisibleOrGone
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.success.MiviRixWaitingFragment
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel

class MiviRixStateAction(
        @JvmField val fragment: MiviRixWaitingFragment
) : Function1<MiviRixViewModel.WaitingState, Unit> {

    override fun invoke(state: MiviRixViewModel.WaitingState) {
        with(fragment) {
            val binding = this.binding

            // Without a binding no view can be updated, so an error naming the fragment is logged
            // and the state is dropped.
            if (binding == null) {
                Logger2.e("$this${StringDecoder.decode(15714)}")
                return
            }

            when (state) {
                MiviRixViewModel.WaitingState.WAITING -> {
                    binding.headerTextView.setTextResOrHide(args.subtitleRes)
                    binding.descriptionTextView.setTextResOrHide(args.messageRes)
                    binding.waitingGroup.isVisibleOrGone = true
                    // While waiting, the close button cannot be pressed and shows no text, until a
                    // NORMAL state restores it.
                    binding.buttonClose.isEnabled = false
                    binding.buttonClose.text = null
                }
                MiviRixViewModel.WaitingState.NORMAL -> {
                    // In this state the header and description take their text from buttonRes and
                    // iconRes.
                    binding.headerTextView.setTextResOrHide(args.buttonRes)
                    binding.descriptionTextView.setTextResOrHide(args.iconRes)
                    binding.waitingGroup.isVisibleOrGone = false
                    binding.buttonClose.isEnabled = true
                    binding.buttonClose.setText(R.string.global_text_goto_main)
                }
                else -> {}
            }
        }
    }
}
