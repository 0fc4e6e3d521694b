/*
 * Provider that asks its delegate once and returns the cached result on every later call, from any
 * thread.
 */
package app.provider;

import javax.inject.Provider;

public final class CachedProvider implements Provider {
  /**
   * Sentinel distinct from every real value, including null, so a null result is also cached.
   */
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider provider;

  public volatile Object value = CachedProvider.UNINITIALIZED;

  public CachedProvider(Provider provider) {
    this.provider = provider;
  }

  /**
   * Passes the new result through unless a different object was already stored, which happens when
   * get was called recursively during the delegate call.
   */
  public static Object checkRecursion(Object first, Object second) {
    if (first != UNINITIALIZED && first != second) {
        throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
          + first
          + " & "
          + second
          + ". This is likely due to a circular dependency.");
    }

    return second;
  }

  // Double-checked locking: the delegate is asked once, then released.
  @Override
  public Object get() {
    Object result = value;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;

        if (result == UNINITIALIZED) {
          result = provider.get();

          checkRecursion(value, result);
          value = result;
          // Drops the delegate, which is not needed again, so it can be garbage collected.
          provider = null;
        }
      }
    }

    return result;
  }
}
