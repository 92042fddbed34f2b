/*
 * Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, not served): the credential a sign-in or a
 * link is made with. The app's code only passes it on.
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
}
