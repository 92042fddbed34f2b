/*
 * Stand-in for com.google.firebase.storage.FirebaseStorageComponent (Firebase Storage, not served by any registry):
 * the component that holds the FirebaseStorage instances of one FirebaseApp. Only what StorageRegistrar builds.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorageComponent {

    private final FirebaseApp app;

    FirebaseStorageComponent(FirebaseApp app) {
        this.app = app;
    }
}
