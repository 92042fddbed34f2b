/*
 * A single no-argument inject hook, called once per fragment on its first attach.
 */
package recipient;

public interface RecipientInjector {
    void inject();
}
