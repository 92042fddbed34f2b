/*
 * Fetches the branch list through the view model's repository, wrapped in callNetwork. On success
 * it publishes the list to branchesLiveData and hides the loader; on failure it hides the loader
 * and posts the failure through apiDelegate.
 */
package branches

import com.evlador.gmsmap.BranchResponse
import app.network.api.NetworkCallHelper.callNetwork
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.ui.map.BranchesViewModel

suspend fun fetchBranches(viewModel: BranchesViewModel){
    viewModel.setLoading(false)
    val repository = viewModel.repository
    when(val response = callNetwork { repository.getBranchesList() }){
        is Resource.Success -> {
            val data = response.data as BranchResponse?
            viewModel.branchesLiveData.value = data?.data ?: arrayListOf()
            viewModel.apiDelegate.hideLoader()
        }
        is Resource.Failure -> {
            viewModel.apiDelegate.hideLoader()
            viewModel.apiDelegate.postFailure(response)
        }

    }
}
