/*
 * Handles push data on the main screen. A transaction push opens transaction details, passing its
 * id and title, with a fade. A 3DS out-of-band push starts the same challenge coroutine that
 * OobChallengeHandler uses, with the push body as the challenge id. Null data and other push kinds
 * do nothing.
 */
package mainscreen

import androidx.lifecycle.viewModelScope
import functions.LambdaBase
import app.home.coroutines.Get3dsChallengeCoroutine
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.PushData
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//push notifications
class PushDataHandler constructor(private val activity: MainScreenActivity) : LambdaBase(1), Function1<PushData?, Unit>{
    override fun invoke(pushData: PushData?){
        if(pushData is PushData.Transaction){
            activity.navController.navigate(R.id.transactionDetailsFragment, androidx.core.os.bundleOf(Pair(StringDecoder.decode(885), pushData.id), Pair(StringDecoder.decode(886), pushData.title)), androidx.navigation.navOptions(NavigateFadeTwo), null)
        }else if(pushData is PushData.Oob3DSPush){
            val body = pushData.body
            // A 3DS push with a null body is dropped without any message.
            if(body != null){
                val model = activity.homeViewModel
                model.viewModelScope.launch(block = Get3dsChallengeCoroutine(model, body, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
