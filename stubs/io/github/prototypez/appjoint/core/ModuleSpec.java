/* Stand-in for AppJoint's @ModuleSpec annotation (io.github.prototypez:app-joint-core is not served here). */
package io.github.prototypez.appjoint.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleSpec {
    int priority() default 1000;
}
