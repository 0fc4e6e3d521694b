/*
 * Creates a new NativeAdViewModel from the Context supplied by contextProvider on each get, after
 * checking the module and that Context for null.
 */
package app.di.provider2;

import android.content.Context;

import app.feature.ads.NativeAdViewModel;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ChatServiceProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ChatServiceProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // The Context is passed as received, not converted to the application context as
    // ApplicationContextProvider does.
    return new NativeAdViewModel(context);
  }
}
