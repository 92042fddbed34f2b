/*
 * Routes the result of a 3DS push challenge to one of two screens. An approval screen opens when
 * the status name matches a fixed decoded value; otherwise a status screen opens carrying the same
 * response.
 */
package mainscreen

import ua.dorraren.mobile.app.data.network.model.ThreedsChallengeResponse3DSResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity
import ua.dorraren.mobile.app.ui.payment_flow.push_3ds.PushStatus3DSFragment

class ChallengeResponseHandler(
    private val activity: MainScreenActivity
) : (ThreedsChallengeResponse3DSResponse) -> Unit {
    override fun invoke(response: ThreedsChallengeResponse3DSResponse) {
        // A missing data or status gives a null name, which never matches, so that response takes
        // the status-screen branch.
        val isApproved = response.data?.status?.name == strings.StringDecoder.decode(1058)
        if (isApproved) {
            activity.navController.navigate(
                R.id.pushApprove3DSFragment,
                androidx.core.os.bundleOf(
                    strings.StringDecoder.decode(1060) to response,
                    strings.StringDecoder.decode(1061) to activity.storage.userProfile.value?.oobChallengeId
                ),
                androidx.navigation.navOptions(NavigateFadeThree),
                null
            )
        } else {
            // The status name passed to the status screen may be null.
            activity.navController.navigate(
                R.id.pushStatus3DSFragment,
                PushStatus3DSFragment.Args(
                    response,
                    response.data?.status?.name
                ).bundle,
                androidx.navigation.navOptions(NavigateFadeFour),
                null
            )
        }
    }
}
