/*
 * Declares the chat feature's data contract. LiveData streams report the saved names, their count
 * and the bubble setting. Plain getters and setters keep the last chosen tab, art type, face type
 * and font index. Synchronous lookups return text groups and items. Methods taking a Kotlin
 * Continuation are suspend-style operations returning Object: refreshing, toggling the bubble,
 * saving and deleting names, and styling text.
 */
package app.chat.repository;

import androidx.lifecycle.LiveData;

import app.feature.data.Result;
import app.model.TextItem;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChatRepository {
  LiveData<Set<String>> observeSavedNames();

  LiveData<Boolean> observeBubbleEnabled();

  /**
   * Follows Kotlin's suspend convention, like every Continuation-taking method here: the returned
   * Object is the value or a suspension marker, and the final value is a Result wrapping Unit.
   */
  Object refreshData(
    boolean force,
    Continuation<? super Result<Unit>> continuation
  );

  void setLastTabId(int tabId);

  int getLastArtTypeIndex();

  LiveData<Integer> observeSavedNameCount();

  void setLastArtTypeIndex(int artTypeIndex);

  void setLastLennyFaceTypeIndex(int lennyFaceTypeIndex);

  void setLastFontIndex(int fontIndex);

  int getLastTabId();

  int getLastFontIndex();

  int getLastLennyFaceTypeIndex();

  /**
   * Stores whether the bubble is enabled; completion is signalled with Unit.
   */
  Object setBubbleEnabled(
    boolean enabled, Continuation<? super Unit> continuation
  );

  List<String> getSuggestionGroups();

  List<String> getArtGroups();

  List<TextItem> getAllTexts();

  List<String> getLennyFaceGroups();

  List<String> getSuggestionSubGroups(String group);

  List<TextItem> findLennyFaces(String lennyFaceType);

  List<TextItem> findSuggestions(String group, String subGroup);

  List<TextItem> findArts(String artType);

  Object deleteName(
    String name, Continuation<? super Unit> continuation
  );

  Object saveName(
    String name, Continuation<? super Unit> continuation
  );

  Object styleInAllFonts(
    String text, Continuation<? super List<String>> continuation
  );

  Object styleInTemplates(
    String text, int fontIndex, Continuation<? super List<String>> continuation
  );

  Object styleDigits(
    String text, Continuation<? super List<String>> continuation
  );
}
