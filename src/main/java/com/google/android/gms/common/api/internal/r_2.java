/*
 * Small static helpers: completing a task from a status, null-aware equality, a hash mixer, and a
 * bounded integer-to-code mapping.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * R8-merged static helpers: TaskUtil's result-or-exception completion and the int-to-code
 * mappings of the certificate module's answers.
 */
public final class r_2 {

  /** Completes the task with the result when the status is a success, else with an ApiException. */
  public static void a(Status status, Object result, TaskCompletionSource source) {
    TaskUtil.setResultOrApiException(status, result, source);
  }

  /** The code for a value of the certificate module's answer (1 for values it does not know). */
  public static int b(int value) {
    return code(value);
  }

  /** The code for a status of the certificate module's answer (1 for values it does not know). */
  public static int h(int value) {
    return code(value);
  }

  /** Objects.equal: both null, or a.equals(b). */
  public static boolean k(Object a, Object b) {
    // The same reference, including two nulls, is equal before equals is ever called.
    return a == b || (a != null && a.equals(b));
  }

  /** The hash code of o (0 for null) spread over the low bits, as the compact hash tables use it. */
  public static int c(Object o) {
    // A null object hashes as 0. The hash is multiplied, rotated left 15 bits and multiplied again
    // in long arithmetic, then cut to an int, and callers mask its low bits to pick a bucket.
    return (int) (0x1b873593 * (long) Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * (long) 0xcc9e2d51), 15));
  }

  private static int code(int value) {
    // Codes run from 1; a wire value v stands for code v + 1.
    return value >= 0 && value < 6 ? value + 1 : 1;
  }
}
