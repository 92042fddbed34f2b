/*
 * Reads one java.security Security property, named once in the constructor, when run as a
 * PrivilegedAction; run returns null when no such property is set.
 */
package app.sysprops;

import strings.StringDecoder;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SystemPropertyReader implements PrivilegedAction {
    public final String propertyName;

    public SystemPropertyReader() {
        propertyName = StringDecoder.decode(11561);
    }

    @Override
    public final Object run() {
        return Security.getProperty(propertyName);
    }
}
