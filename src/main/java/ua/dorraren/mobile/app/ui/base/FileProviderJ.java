/*
 * A FileProvider that calls ResourceInitializer.init once, when the class is first initialized.
 */
package ua.dorraren.mobile.app.ui.base;

import androidx.core.content.FileProvider;

import guard.ResourceInitializer;

public class FileProviderJ extends FileProvider {
    static {
        ResourceInitializer.init();
    }
}
