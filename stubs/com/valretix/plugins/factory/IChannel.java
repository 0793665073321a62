// Stand-in for the Valretix ad SDK's plug-in key: the host finds a channel by its key and type.
package com.valretix.plugins.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IChannel {
    String key();

    String type();
}
