/*
 * Reads one JVM system property, named once in the constructor, when run as a PrivilegedAction;
 * run returns null if the property is unset.
 */
package app.sysprops;

import strings.StringDecoder;

import java.security.PrivilegedAction;

public final class EnvPropertyReader implements PrivilegedAction {
    public final String propertyName;

    public EnvPropertyReader() {
        propertyName = StringDecoder.decode(11551);
    }

    @Override
    public final Object run() {
        return System.getProperty(propertyName);
    }
}
