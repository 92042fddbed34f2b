/*
 * Reacts to destination changes on the main screen's navigation controller by showing or hiding
 * the bottom navigation view. Equality and hashing both go through a function reference bound to
 * the activity, so two listeners built for the same activity compare equal and hash alike.
 */
package mainscreen

import kotlin.jvm.internal.FunctionAdapter as FunctionDelegateHolder
import kotlin.jvm.internal.FunctionReferenceImpl as MethodReference
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import app.pager.setVisibleOrGone

class BottomNavVisibilityListener(private val activity: MainScreenActivity) : androidx.navigation.NavController.OnDestinationChangedListener, FunctionDelegateHolder{

    // Shows the bottom navigation only on the top-level tab destinations
    override fun onDestinationChanged(controller: androidx.navigation.NavController, destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?){
        val binding = activity.binding
        // Without a binding, nothing is toggled and only a warning naming the activity is logged.
        if(binding == null){
            Logger2.forest.logWarning(activity.toString() + StringDecoder.decode(1344))
        }else{
            val bottomNavigationView = binding.bottomNavigationView
            when(destination.id){
                // Only these five tab ids keep the bar visible. Any other destination, such as
                // transaction details, calls setVisibleOrGone(false).
                R.id.tab_deposits, R.id.tab_home, R.id.tab_loans, R.id.tab_more, R.id.tab_payments -> bottomNavigationView.setVisibleOrGone(true)
                else -> bottomNavigationView.setVisibleOrGone(false)
            }
        }
    }
    override fun getFunctionDelegate(): kotlin.Function<*>{
        // Arity 3 matches the three arguments of onDestinationChanged. The decoded strings fill
        // the reference's name and signature slots.
        return MethodReference(3, activity, MainScreenActivity::class.java, StringDecoder.decode(1340), StringDecoder.decode(1341), 0)
    }
    override fun equals(other: Any?): Boolean{
        val equals = other is androidx.navigation.NavController.OnDestinationChangedListener && other is FunctionDelegateHolder
        // Two listeners are equal when both are delegate holders whose references match, which
        // means the same method on the same activity.
        return equals && getFunctionDelegate() == (other as FunctionDelegateHolder).getFunctionDelegate()
    }
    override fun hashCode(): Int{
        return getFunctionDelegate().hashCode()
    }
}
