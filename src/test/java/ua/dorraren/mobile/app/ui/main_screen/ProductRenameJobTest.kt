/*
 * Opens the active card's details from the main screen and renames the card to "Travel" on the
 * save screen. It waits until the bank's record of the card carries that name, then checks that
 * the details screen is shown again with its rename option.
 */
package ua.dorraren.mobile.app.ui.main_screen

import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ua.dorraren.mobile.app.AppRun
import ua.dorraren.mobile.app.AppTestRunner
import ua.dorraren.mobile.app.WinBankThreeApplication
import ua.dorraren.mobile.app.pbu.R

/**
 * J44 through the screens: a card renamed from its details (its success screen ends the walk, so this job has its own
 * start). It starts from the launcher, through login and the start-up screens (MainScreenRun.openMain).
 */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductRenameJobTest {

    @Test
    fun renamedCardIsStoredAtTheBank() {
        val activity = MainScreenRun.openMain()
        // The card is the bank's record, and its customName is read again while waiting below.
        val card = MainScreenRun.portfolio().products.first { it.type == "CARD" && it.cardState == "ACTIVATED" }
        see(activity, "Card account")
        tap(activity.findViewById(R.id.creditCard))
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.product_details }

        // J44: renaming the card stores the new name at the bank.
        tapText(activity, "Product details option change card name title")
        AppRun.waitUntil { nav(activity).currentDestination?.id == R.id.saveProductFragment }
        // The text is set straight into the field before save is tapped.
        activity.findViewById<TextView>(R.id.editText).text = "Travel"
        tap(activity.findViewById(R.id.saveButton))
        AppRun.waitUntil { card.customName == "Travel" }
        see(activity, "Product details option change card name title")
    }
}
