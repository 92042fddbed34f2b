/*
 * Component that HiltPushStatus3DSFragment casts to and calls to inject.
 */
package ralmeto;

public interface PushStatus3DSComponent {
    void inject();
}
