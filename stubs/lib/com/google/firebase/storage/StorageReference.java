/*
 * Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage, not served by any registry): a
 * gs:// object URI in a storage instance. Only the member the app calls (the constructor).
 */
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {

    private final Uri storageUri;
    private final FirebaseStorage storage;

    public StorageReference(Uri storageUri, FirebaseStorage storage) {
        if (storageUri == null) throw new IllegalArgumentException("storageUri cannot be null");
        if (storage == null) throw new IllegalArgumentException("FirebaseApp cannot be null");
        this.storageUri = storageUri;
        this.storage = storage;
    }
}
