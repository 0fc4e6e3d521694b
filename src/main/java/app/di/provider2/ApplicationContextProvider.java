/*
 * Supplies the application-wide Context for injection: get pulls a Context from the wrapped
 * provider, checks it and the module for null, and returns that Context's application context
 * rather than the Context itself.
 */
package app.di.provider2;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationContextProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public ApplicationContextProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // Whatever Context contextProvider yields, callers receive the process-wide application
    // context instead.
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
    return applicationContext;
  }
}
