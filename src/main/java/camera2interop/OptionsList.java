/*
 * A multi-value set of CaptureOption entries that serves as the value type of the option list key.
 * The constructor seeds it from its varargs, and clone copies the current items into a fresh list
 * before adding them to a new, initially empty instance.
 */
package camera2interop;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.MultiValueSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class OptionsList extends MultiValueSet<CaptureOption> {
    public OptionsList(@NonNull CaptureOption... options) {
        // Called with no arguments, this starts the set empty, which clone relies on.
        addAll(Arrays.asList(options));
    }

    @Override // androidx.camera.core.impl.y0
    @NonNull
    public final OptionsList clone() {
        OptionsList optionsList = new OptionsList();
        optionsList.addAll(Collections.unmodifiableList(new ArrayList<>(getAllItems())));
        return optionsList;
    }
}
