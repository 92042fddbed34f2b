/*
 * Stand-in for com.google.firebase.auth.MultiFactorInfo (firebase-auth, not served): a second factor enrolled for a
 * user. The app's code only passes it on (type only).
 */
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class MultiFactorInfo extends AbstractSafeParcelable {
}
