/*
 * Checks that a branch fetched from the test bank keeps its place through the marker built for the
 * map and through the details sheet's arguments. fetchBranches is launched in the view model's
 * scope, and the first branch it returns becomes a cluster marker. The marker goes into a Bundle,
 * through a Parcel and back out through the sheet's argument class, which is the path a recreated
 * sheet takes.
 */
package ua.dorraren.mobile.app.ui.map

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.map.StoreMarkerAdapter
import app.network.api.OnboardingApi
import app.repository.DetailsState
import branches.fetchBranches
import com.evlador.gmsmap.StoreClusterMarker
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import strings.StringDecoder
import ua.dorraren.mobile.app.*
import ua.dorraren.mobile.app.ui.main_screen.MainScreenRun

/** J59: a tapped marker reaches its details sheet whole (the screens don't reach a marker's tap yet). */
@RunWith(AppTestRunner::class)
@Config(application = WinBankThreeApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BranchesViewModelTest {

    @Test
    fun aMarkerReachesItsDetailsSheetWhole() {
        MainScreenRun.signIn()
        val vm = BranchesViewModel(DetailsState(MainScreenRun.api(OnboardingApi::class.java)), MainScreenRun.delegate())
        vm.viewModelScope.launch { fetchBranches(vm) }
        // The test waits for the live data, so the assertions see the bank's answer.
        AppRun.waitUntil { vm.branchesLiveData.value != null }

        // The map's list and a branch's sheet show the places (MoreSettingsJobsTest); a branch's position for its marker.
        val branch = vm.branchesLiveData.value!!.first()
        // The bank's first branch sits at 50.4476, 30.5226; the marker must carry the same
        // position.
        assertEquals(50.4476 to 30.5226, branch.position.latitude to branch.position.longitude)

        // A marker carries its place; tapping it hands it to the details sheet in the arguments, which a
        // recreated sheet reads back from a parcel.
        val marker = StoreMarkerAdapter(branch).toClusterMarker()
        assertEquals(branch.position, marker.position)
        val parcel = Parcel.obtain()
        // The marker goes into a Bundle under the key StringDecoder.decode(25154); the parcel's
        // position is reset to 0 before it is read back.
        bundleOf(StringDecoder.decode(25154) to marker).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // A bundle read from a parcel needs a class loader that knows StoreClusterMarker before
        // its values can be unparcelled.
        val arguments = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = StoreClusterMarker::class.java.classLoader }
        parcel.recycle()
        // Equality with the original marker shows that the trip through the parcel lost nothing.
        assertEquals(marker, StoreClusterBottomSheet.MarkerArgs.fromBundle(arguments).marker)
    }
}
