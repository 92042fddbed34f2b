/*
 * Injection contract that Auth3dsHiltFragmentBase casts its component to and calls on attach.
 */
package payment.auth3ds;

public interface Auth3dsInjector {

	void inject();
}
