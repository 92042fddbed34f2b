/*
 * Stand-in for Error Prone's @RestrictedInheritance (Google's internal annotation that limits who may
 * subclass an API, checked at build time by their tooling). No served error_prone_annotations version
 * holds it; the app's copy of GoogleSignatureVerifier carries it. It has no effect at run time.
 */
package com.google.errorprone.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {
  String explanation();

  String link();

  String allowedOnPath();
}
