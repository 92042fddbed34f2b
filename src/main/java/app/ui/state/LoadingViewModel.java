package app.ui.state;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.x_2;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.Resource;

public class LoadingViewModel extends k0_2 {
    @NotNull
    public final x_2<Boolean> loading = new x_2<>();

    /**
     * Static, unlike hideLoading, so the caller passes the view model; a null one throws
     * NullPointerException.
     */
    public static void showLoading(LoadingViewModel viewModel) {
        viewModel.loading.j(true);
    }

    public final void hideLoading() {
        loading.j(false);
    }

    @NotNull
    public final x_2<Resource.Failure> failure = new x_2<>();

}
