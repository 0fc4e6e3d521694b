/*
 * Returns a fresh TextIndex on every get, after checking that the module it was given is not null.
 */
package app.di.provider2;

import app.text.index.TextIndex;

import java.util.Objects;

import javax.inject.Provider;

public final class NameTransformerProvider implements Provider {
  public final ChatModule module;

  public NameTransformerProvider(ChatModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new TextIndex();
  }
}
