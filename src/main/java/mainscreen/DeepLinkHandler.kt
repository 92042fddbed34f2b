/*
 * Routes deep link data on the main screen. A deposit-open link navigates to the deposit opening
 * graph with a fade, and a deposit-list link selects the deposits tab. Any other kind, including
 * null data, is ignored.
 */
package mainscreen

import app.ui.binding2.MainScreenBinding
import functions.LambdaBase
import strings.StringDecoder
import ua.dorraren.mobile.app.data.storage.DeepLinkData
import ua.dorraren.mobile.app.data.storage.DeepLinkData.DeepLinkKind
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.MainScreenActivity

//deep links
class DeepLinkHandler constructor(private val binding: MainScreenBinding, private val activity: MainScreenActivity) : LambdaBase(1), Function1<DeepLinkData?, Unit>{
    override fun invoke(data: DeepLinkData?){
        val type = data?.type
        val resId = when(type){
            DeepLinkKind.DEPOSIT_OPEN -> {
                // The toolbar title is passed as a string resource id, not as text. The return
                // skips the tab selection below.
                activity.navController.navigate(R.id.nav_graph_deposit_open, androidx.core.os.bundleOf(Pair(StringDecoder.decode(38305), R.string.text_deposit_offers_list_toolbar_title)), androidx.navigation.navOptions(NavigateFadeOne), null)
                return
            }
            DeepLinkKind.DEPOSIT_LIST -> R.id.tab_deposits
            else -> return
        }
        binding.bottomNavigationView.selectedItemId = resId
    }
}
