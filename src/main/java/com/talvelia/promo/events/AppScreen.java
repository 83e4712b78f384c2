/*
 * Runtime-retained marker, read through reflection by ExtensionsKt.event, that names the screen
 * and optional channel of a reporting class.
 */
package com.talvelia.promo.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppScreen {

    /**
     * See {@link Screen} screen names
     */
    Screen screen();

    String channel() default "";
}
