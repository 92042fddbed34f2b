/*
 * Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, not served by any registry): the outcome of a
 * sign-in. Only the member the app calls: the signed-in user.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
