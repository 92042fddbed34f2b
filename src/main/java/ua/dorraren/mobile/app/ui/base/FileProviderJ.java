package ua.dorraren.mobile.app.ui.base;

import content.ContentFileProvider;

import runtime.ResourceInitializer;

public class FileProviderJ extends ContentFileProvider {
    static {
        // Runs once when the class is loaded, before any provider instance exists.
        ResourceInitializer.init();
    }
}
