/*
 * Returns a new Placeholder on every get; the only other work is a null check on the held module.
 */
package app.di.provider2;

import app.text.index.Placeholder;

import java.util.Objects;

import javax.inject.Provider;

public final class NumberTransformerProvider implements Provider {
  public final ChatModule module;

  public NumberTransformerProvider(ChatModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new Placeholder();
  }
}
