/*
 * Builds a ChatAssistantRepositoryImpl for injection. get pulls one value from each of its four
 * wrapped providers, null-checks them and the module, and passes the preferences, the TextIndex,
 * the Placeholder and the database's text DAO into the repository. Each call creates a new
 * repository; whether its inputs are shared depends on the providers passed in.
 */
package app.di.provider2;

import android.content.SharedPreferences;

import app.text.index.Placeholder;
import app.text.index.TextIndex;
import app.chat.repository.ChatAssistantRepositoryImpl;

import gt.chat.assistant.data.local.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ChatRepositoryProvider implements Provider {
  public final ChatModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the TextIndex handed to the repository in its second argument.
   */
  public final Provider<TextIndex> nameTransformerProvider;

  public final Provider<Placeholder> numberTransformerProvider;

  public final Provider<AppDatabase> databaseProvider;

  public ChatRepositoryProvider(ChatModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<TextIndex> nameTransformerProvider,
      Provider<Placeholder> numberTransformerProvider, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.nameTransformerProvider = nameTransformerProvider;
    this.numberTransformerProvider = numberTransformerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // All four providers are read before any check, so a provider that throws ends the call before
    // the null checks run.
    SharedPreferences sharedPreferences = preferencesProvider.get();
    TextIndex nameTransformer = nameTransformerProvider.get();
    Placeholder numberTransformer = numberTransformerProvider.get();
    AppDatabase appDatabase = databaseProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    Intrinsics.checkNotNullParameter(nameTransformer, "nameTransformer");
    Intrinsics.checkNotNullParameter(numberTransformer, "numberTransformer");
    Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
    // Only the DAO from appDatabase.textDao() reaches the repository; the AppDatabase itself is
    // not kept.
    return new ChatAssistantRepositoryImpl(sharedPreferences, nameTransformer, numberTransformer,
        appDatabase.textDao());
  }
}
