package app.chat.repository;

import androidx.lifecycle.LiveData;

import app.feature.data.Result;
import app.model.TextItem;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java. They return either
 * the result or the coroutine suspension marker.
 */
public interface ChatRepository {
  LiveData<Set<String>> observeTags();

  LiveData<Boolean> observeLoading();

  /**
   * The result is wrapped in Result, so failures come back as a value rather than being thrown to
   * the caller.
   */
  Object refreshData(
    boolean force,
    Continuation<? super Result<Unit>> continuation
  );

  void setCurrentIndex(int tabId);

  int getCurrentIndex();

  LiveData<Integer> observeSelectedIndex();

  void setSortMode(int artTypeIndex);

  void setFontSize(int lennyFaceTypeIndex);

  void setPageSize(int fontIndex);

  int getTextCount();

  int getLimit();

  int getMaxCount();

  /**
   * Stores whether the bubble is enabled; completion is signalled with Unit.
   */
  Object clearCache(
    boolean enabled, Continuation<? super Unit> continuation
  );

  List<String> getFavorites();

  List<String> getHistory();

  List<TextItem> getAllTexts();

  List<String> getSuggestions();

  List<String> getTagsFor(String group);

  List<TextItem> findTextsByTag(String lennyFaceType);

  List<TextItem> findTexts(String group, String subGroup);

  List<TextItem> getTextsForGroup(String artType);

  Object deleteText(
    String name, Continuation<? super Unit> continuation
  );

  Object saveText(
    String name, Continuation<? super Unit> continuation
  );

  Object fetchTexts(
    String text, Continuation<? super List<String>> continuation
  );

  Object loadSuggestions(
    String text, int fontIndex, Continuation<? super List<String>> continuation
  );

  Object searchSuggestions(
    String text, Continuation<? super List<String>> continuation
  );
}
