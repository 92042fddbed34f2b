/*
 * Acts as a routing step after a password change and does all of its work in onCreate, without a
 * view. It reads SuccessExecutorFragmentArg from the arguments. For the TO_STARTUP_QUESTIONARY
 * destination, it starts StartupQuestionnaireActivity with navArguments and a false flag as
 * extras, sets a slide transition, and finishes the current activity. Every other destination pops
 * the navigation back stack.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import android.content.Intent
import android.os.Bundle
import app.password.change.PassChangeExecutorHiltFragment
import strings.StringDecoder
import androidx.navigation.fragment.NavHostFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.startup_questionnaire.StartupQuestionnaireActivity
import ua.dorraren.mobile.app.ui.success.SuccessExecutorFragmentArg

class MorePassChangePassNewExecutorFragment : PassChangeExecutorHiltFragment() {

    lateinit var args: SuccessExecutorFragmentArg

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // args is lateinit and assigned only here, so any read before onCreate throws.
        args = SuccessExecutorFragmentArg.ArgsFactory.fromBundle(arguments)
        when (args.destination) {

            SuccessExecutorFragmentArg.Destination.TO_STARTUP_QUESTIONARY -> {
                // If the fragment has no activity, this branch does nothing and no navigation
                // happens.
                activity?.let {
                    val intent = Intent(it, StartupQuestionnaireActivity::class.java)
                    val extras = Bundle().apply {
                        putString(
                            StringDecoder.decode(36937),
                            args.navArguments
                        )
                        putBoolean(StringDecoder.decode(36938), false)
                    }
                    intent.putExtras(extras)
                    it.startActivity(intent)
                    // The transition is set right after startActivity so that it applies to this
                    // launch.
                    @Suppress("DEPRECATION")
                    it.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                    // Finishing the current activity means back navigation does not return to it.
                    it.finish()
                }
            }

            else -> NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
