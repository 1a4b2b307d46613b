/*
 * Method-only annotation carrying a class reference, readable through reflection at runtime.
 */
package com.alrania.uc.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface UpdateMethod {
    // Yields UpdateCompare.class when an annotated method omits type.
    Class<?> type() default  UpdateCompare.class;
}
