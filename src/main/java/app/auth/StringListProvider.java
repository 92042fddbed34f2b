/*
 * Wraps a caller-supplied list of strings and returns that same list object from getProviders,
 * without copying.
 */
package app.auth;

import java.util.List;

import auth.credential.ProviderList;

public final class StringListProvider implements ProviderList {

  public final List<String> items;

  public StringListProvider(List<String> items) {
    this.items = items;
  }

  @Override
  public final List<String> getProviders() {
    return items;
  }
}
