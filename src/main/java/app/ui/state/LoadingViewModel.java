/*
 * ViewModel holding a loading flag and the latest failure as LiveData for screens to observe.
 */
package app.ui.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;

public class LoadingViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Static, so callers pass the instance; setValue here and in hideLoading must run on the main
     * thread, as LiveData requires.
     */
    public static void showLoading(LoadingViewModel viewModel) {
        viewModel.loading.setValue(true);
    }

    public final void hideLoading() {
        loading.setValue(false);
    }

    @NotNull
    public final MutableLiveData<Resource.Failure> failure = new MutableLiveData<>();

}
