package camera2interop;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.y0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class OptionsList extends y0<CaptureOption> {
    public OptionsList(@NonNull CaptureOption... options) {
        this.a.addAll(Arrays.asList(options));
    }

    /**
     * The copy gets a new list holding the same option objects. The unmodifiable wrapper only
     * feeds addAll, so the copy's own list is not wrapped.
     */
    @Override // androidx.camera.core.impl.y0
    @NonNull
    public final OptionsList clone() {
        OptionsList optionsList = new OptionsList();
        optionsList.a.addAll(Collections.unmodifiableList(new ArrayList<>(this.a)));
        return optionsList;
    }
}
