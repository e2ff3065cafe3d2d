/*
 * Annotation for types that lists View classes. It is kept in class files but not at runtime, and
 * the list is empty by default.
 */
package app.target;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 自定义注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ViewTargets {
    Class<? extends View>[] value() default {};
}
