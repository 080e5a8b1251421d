/*
 * Marks methods with an operation id and one status code, kept at runtime so reflection can read
 * both from each annotated method.
 */
package com.calbenex.trackunitgo.services.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkingTracking {
	String operationId() default "";

	int ignoreLoggingOnSpecificStatusCode() default 0;
}
