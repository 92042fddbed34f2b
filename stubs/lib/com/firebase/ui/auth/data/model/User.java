/*
 * Stand-in for FirebaseUI Auth's User (com.firebaseui:firebase-ui-auth, not served): the user an e-mail belongs to,
 * with the provider it signs in with and the name and photo a saved credential gives.
 */
package com.firebase.ui.auth.data.model;

import android.net.Uri;

public class User {
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    public final String name;
    public final Uri photoUri;

    /**
     * Built directly here; the real User uses a Builder and getters, not public fields.
     */
    public User(String providerId, String email, String phoneNumber, String name, Uri photoUri) {
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.name = name;
        this.photoUri = photoUri;
    }
}
