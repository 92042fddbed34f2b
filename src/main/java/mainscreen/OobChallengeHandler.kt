/*
 * When a user profile carries an out-of-band challenge id, starts the 3DS challenge coroutine with
 * that id in the home view model. A profile without one is ignored.
 */
package mainscreen

import androidx.lifecycle.viewModelScope
import functions.LambdaBase
import app.home.coroutines.Get3dsChallengeCoroutine
import ua.dorraren.mobile.app.data.network.model.UserProfile
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//oob challenge id
class OobChallengeHandler constructor(private val activity: MainScreenActivity) : LambdaBase(1), Function1<UserProfile, Unit>{
    override fun invoke(o: UserProfile){
        val challengeId = o.oobChallengeId
        if(challengeId == null) return
        val model = activity.homeViewModel
        // The coroutine runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than the activity's.
        model.viewModelScope.launch(block = Get3dsChallengeCoroutine(model, challengeId, null) as suspend CoroutineScope.() -> Unit)
    }
}
