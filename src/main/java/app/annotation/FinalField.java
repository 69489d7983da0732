/*
 * Marks fields and stays visible to runtime reflection; Error Prone's RequiredModifiers check
 * reports any annotated field that is not declared final.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.google.errorprone.annotations.RequiredModifiers;
import com.google.errorprone.annotations.Modifier;

@RequiredModifiers(modifier = Modifier.FINAL)
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalField {
}
