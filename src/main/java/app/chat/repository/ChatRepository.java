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
    boolean refresh,
    Continuation<? super Result<Unit>> continuation
  );

  void setCurrentIndex(int index);

  int getCurrentIndex();

  LiveData<Integer> observeSelectedIndex();

  void setSortMode(int sort);

  void setFontSize(int size);

  void setPageSize(int pageSize);

  int getTextCount();

  int getLimit();

  int getMaxCount();

  /**
   * force is passed through as given, and completion is signalled with Unit.
   */
  Object clearCache(
    boolean force, Continuation<? super Unit> continuation
  );

  List<String> getFavorites();

  List<String> getHistory();

  List<TextItem> getAllTexts();

  List<String> getSuggestions();

  List<String> getTagsFor(String tag);

  List<TextItem> findTextsByTag(String tag);

  List<TextItem> findTexts(String query, String tag);

  List<TextItem> getTextsForGroup(String group);

  Object deleteText(
    String text, Continuation<? super Unit> continuation
  );

  Object saveText(
    String text, Continuation<? super Unit> continuation
  );

  Object fetchTexts(
    String text, Continuation<? super List<String>> continuation
  );

  Object loadSuggestions(
    String query, int limit, Continuation<? super List<String>> continuation
  );

  Object searchSuggestions(
    String query, Continuation<? super List<String>> continuation
  );
}
