/*
 * Settings-screen ViewModel that forwards ErrorHandler calls to the injected ApiViewModelDelegate
 * and otherwise holds no state of its own.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.settings

import androidx.lifecycle.ViewModel
import app.auth3.AuthRepository
import app.auth.repository.FlowStateHolder
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.base.ErrorHandler

class BioPassFragmentViewModel(
    private val delegate: ApiViewModelDelegate,
    authRepository: AuthRepository,
    flowStateHolder: FlowStateHolder
     ) : ViewModel(), ErrorHandler by delegate {

}
