/*
 * Base for building a permission request. Callers set keys and params, then call build, which
 * checks both and delegates to the subclass's createQuery; the resulting request is returned as a
 * ListenerHost.
 */
package query;

import app.util.listeners.ListenerHost;

import org.jetbrains.annotations.NotNull;

import app.ui.permissions.FragmentPermissionRequest;
import app.ui.permissions.RequesterProvider;

import strings.StringDecoder;

public abstract class RequestBuilder {
    public String[] keys;
    public RequesterProvider params;

    @NotNull
    public abstract FragmentPermissionRequest createQuery(@NotNull String[] keys, @NotNull RequesterProvider requesterProvider);

    @NotNull
    public final ListenerHost build() {
        // keys is checked before params, so when both are unset the missing-keys exception wins.
        // Each missing field raises IllegalArgumentException with its own message.
        String[] keys = this.keys;
        if (keys != null) {
            RequesterProvider requesterProvider = this.params;
            if (requesterProvider != null) {
                return createQuery(keys, requesterProvider);
            }
            throw new IllegalArgumentException(StringDecoder.decode(31859));
        }
        throw new IllegalArgumentException(StringDecoder.decode(31860));
    }
}
