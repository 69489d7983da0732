package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import constraints.ModifierConstraint;
import constraints.ModifierKind;

/**
 * Retained at runtime, so reflection can read it from fields.
 */
@ModifierConstraint(modifier = ModifierKind.FINAL)
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FinalField {
}
