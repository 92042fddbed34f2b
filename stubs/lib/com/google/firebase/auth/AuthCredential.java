/*
 * Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, not served by any registry): a credential a
 * sign-in provider issued. Type only; the app passes it on without reading it.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
}
