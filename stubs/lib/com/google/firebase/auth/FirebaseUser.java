/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served by any registry): a signed-in user.
 * Only the member the app calls: linking another provider's credential to the account.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {

    /** Links {@code credential} to this user; the task gives the sign-in result of the linked account. */
    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);
}
