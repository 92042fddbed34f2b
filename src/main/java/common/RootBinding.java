package common;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding: the generated binding classes implement it and hand out their root view.
 */
public interface RootBinding extends ViewBinding {
}
