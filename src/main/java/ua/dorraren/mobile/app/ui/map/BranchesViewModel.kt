/*
 * Holds the branch list as LiveData that the fragment observes. The error tag, errors and loader
 * state are all forwarded to the injected ApiViewModelDelegate, so the delegate decides how
 * feedback appears.
 */
package ua.dorraren.mobile.app.ui.map

import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import com.evlador.gmsmap.AtmBankomatBranchResponse
import app.repository.DetailsState
import ua.dorraren.mobile.app.data.network.model.ErrorResponse
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler
import app.ui.state.LoadingViewModel

class BranchesViewModel @Inject constructor(
    val repository: DetailsState,
    val apiDelegate: ApiViewModelDelegate
) : LoadingViewModel(), ErrorHandler {

    override fun getErrorTag(): String = apiDelegate.tag

    /**
     * Starts with no value, so observers receive nothing until a list is set.
     */
    val branchesLiveData: MutableLiveData<List<AtmBankomatBranchResponse>> = MutableLiveData()

    override fun showError(resCode: Int, errorText: String, errorCode: String?, errorResponse: ErrorResponse?) {
        apiDelegate.showError(resCode, errorText, errorCode, errorResponse)
    }

    fun setLoading(inProgress: Boolean) {
        apiDelegate.showLoader(inProgress)
    }
}
