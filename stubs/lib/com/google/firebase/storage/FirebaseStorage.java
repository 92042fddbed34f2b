/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage, not served by any registry): the
 * storage service of one bucket of a FirebaseApp. Only the members the app calls: the instance for a gs:// bucket
 * URI (getInstanceImpl) and its bucket name.
 */
package com.google.firebase.storage;

import android.net.Uri;
import android.text.TextUtils;
import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private final FirebaseApp app;
    private final String bucketName;

    FirebaseStorage(FirebaseApp app, String bucketName) {
        this.app = app;
        this.bucketName = bucketName;
    }

    /** The instance for the bucket that {@code url} (gs://bucket) names; the URI may hold no path. */
    public static FirebaseStorage getInstanceImpl(FirebaseApp app, Uri url) {
        String bucketName = url != null ? url.getHost() : null;
        if (url != null && !TextUtils.isEmpty(url.getPath())) {
            throw new IllegalArgumentException("The storage Uri cannot contain a path element.");
        }
        // A new instance each call; the library reuses one per bucket from the app's storage
        // component.
        return new FirebaseStorage(app, bucketName);
    }

    public String getBucketName() {
        return bucketName;
    }
}
