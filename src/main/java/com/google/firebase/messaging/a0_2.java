/*
 * A checked exception that carries a message and an optional cause, both handed straight to
 * Exception.
 */
package com.google.firebase.messaging;

/**
 * R8-renamed failure of one IPC request (the messaging RPC's request-failed exception): its
 * message tells why the request failed, with the cause when there is one.
 */
public final class a0_2 extends Exception {

  public a0_2(String message, Throwable cause) {
    super(message, cause);
  }
}
