/*
 * Single-method contract for supplying a list of provider name strings.
 */
package auth.credential;

import java.util.List;

public interface ProviderList {
    List<String> getProviders();
}
