/*
 * Runnable that starts auto-scrolling one welcome advertisement list: index 0 picks advRecycler1,
 * and any other index, negative included, picks advRecycler3.
 */
package welcome

import app.ui.binding2.FragmentWelcomeBinding
import ua.dorraren.mobile.app.ui.welcome.AutoScrollRecyclerView

class WelcomeScrollRunnable(
    private val binding: FragmentWelcomeBinding,
    private val index: Int
) : Runnable {

    override fun run() {
        when (index) {
            0 -> AutoScrollRecyclerView.autoScroll(binding.advRecycler1)
            else -> AutoScrollRecyclerView.autoScroll(binding.advRecycler3)
        }
    }
}
