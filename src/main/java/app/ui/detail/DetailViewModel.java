/*
 * View model for the detail screen that keeps the injected ChatRepository and a MutableLiveData of
 * Unit, which starts with no value and carries a bare signal without payload.
 */
package app.ui.detail;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ChatRepository;

import app.ui.art.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DetailViewModel extends BaseViewModel {
   @NotNull
   public final ChatRepository repository;
   @NotNull
   public final MutableLiveData<Unit> events;

   public DetailViewModel(@NotNull ChatRepository repository) {
      super();
      // A null repository fails here with an exception before any field is assigned.
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
      this.events = new MutableLiveData<>();
   }
}
