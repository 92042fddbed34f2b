/*
 * Stand-in for com.google.firebase.storage.StorageRegistrar (Firebase Storage, not served by any registry): the
 * component registrar of Firebase Storage. Only the member the app calls: the factory that builds the storage
 * component of a FirebaseApp from the component container.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;

public class StorageRegistrar {

    /** The storage component of the container's FirebaseApp. */
    public FirebaseStorageComponent createStorageComponent(ComponentContainer container) {
        return new FirebaseStorageComponent(container.get(FirebaseApp.class));
    }
}
