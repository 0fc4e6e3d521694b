/*
 * Opens the app's private SharedPreferences file for injection. get takes a Context from
 * contextProvider, checks it and the module, and opens the file named by the string resource
 * preference_file_key.
 */
package app.di.provider2;

import android.content.Context;
import android.content.SharedPreferences;

import gt.chat.assistant.R;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public PreferencesProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // MODE_PRIVATE limits the file to this app, and Android returns the same SharedPreferences
    // object for the same name within a process, so repeated gets share one store.
    SharedPreferences sharedPreferences = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences,
            "context.getSharedPreferences(\n            context.getString(R.string.preference_file_key),\n            Context.MODE_PRIVATE\n        )");
    return sharedPreferences;
  }
}
