/*
 * Creates a new ThumbCache from the Context supplied by contextProvider each time get is called,
 * after null checks on the module and that Context.
 */
package app.di.provider2;

import android.content.Context;

import app.quote.ui.ThumbCache;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ServiceProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // The Context goes in unchanged; no application-context conversion is done here.
    return new ThumbCache(context);
  }
}
