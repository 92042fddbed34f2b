/*
 * Annotation for methods only, kept at runtime so it can be read through reflection.
 */
package kj;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface g {
    /**
     * Has a default, so the annotation can be used without giving a value.
     */
    String value() default "";
}
