/*
 * Provider that returns, on every call, the same object it was given at construction.
 */
package app.provider;

import javax.inject.Provider;

public final class InstanceProvider implements Provider {
  public final Object value;

  public InstanceProvider(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }
}
