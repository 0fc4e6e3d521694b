/*
 * Supplies one shared AppDatabase, building it on first request from the Room database file
 * bundled in the app's assets. get reads and checks the Context, then locks on the AppDatabase
 * companion object so concurrent first calls build the database only once; later calls return the
 * stored AppDatabase.INSTANCE.
 */
package app.di.provider2;

import android.content.Context;

import androidx.room.Room;

import gt.chat.assistant.data.local.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public DatabaseProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    AppDatabase.Companion companion = AppDatabase.companion;
    Intrinsics.checkNotNullParameter(context, "context");
    // Double-checked creation of the single database instance
    AppDatabase instance = AppDatabase.INSTANCE;
    if (instance == null) {
      synchronized (companion) {
        // Re-reading INSTANCE inside the lock catches a database that another thread built while
        // this one waited.
        instance = AppDatabase.INSTANCE;
        if (instance == null) {
          // Room copies the packaged asset only when no database file exists yet; the application
          // context keeps the instance from holding on to the caller's Context.
          AppDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                  "GTChatAssistance.db").createFromAsset("databases/GTChatAssistance.db").build();
          Intrinsics.checkNotNullExpressionValue(database,
                  "databaseBuilder(\n                context.applicationContext,\n                AppDatabase::class.java, \"GTChatAssistance.db\"\n            ).createFromAsset(\"databases/GTChatAssistance.db\").build()");
          // Stores the database in the static field so every later get, from any DatabaseProvider,
          // returns this same object.
          instance = AppDatabase.INSTANCE = database;
        }
      }
    }
    return instance;
  }
}
