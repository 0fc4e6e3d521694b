package app.text.index;

import app.feature.click.SampleData;
import app.model.FontCover;
import app.model.Step;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a font cover for every character set, keyed by its position in the list.
 */
public final class TextIndex {

  /**
   * Insertion-ordered, so iterating items follows the order of SampleData.characterSets.
   */
  public final Map<Integer, FontCover> items;

  public FontCover getItem(int index) {
    return items.get(index);
  }

  public TextIndex() {
    items = new LinkedHashMap<>();
    Iterable characterSets = SampleData.characterSets;
    int index = 0;
    for (Object item : characterSets) {
      int nextIndex = index + 1;
      // index goes negative only after int overflow past Integer.MAX_VALUE elements;
      // throwIndexOverflow throws, so the next line never runs.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      // Every element must be a Pair of String and Step, or this cast throws ClassCastException.
      Pair<String, Step> charSet = (Pair<String, Step>) item;
      String content = charSet.getFirst();
      Step step = charSet.getSecond();

      if (step instanceof Step.MixedStep) {
        // Everything after the first 78 characters
        int frontLength = Math.max(content.length() - 78, 0);
        // startIndex is always 78. For example, 100 characters give frontLength 22 and
        // substring(78, 100). Content shorter than 78 characters has no front string.
        int startIndex = content.length() - frontLength;
        int endIndex = content.length();
        String frontString = content.substring(startIndex, endIndex);

        // No separator between the characters
        FontCover word = new FontCover(
          content,
          content.length(),
          ((Step.MixedStep) step).getUpper(),
          ((Step.MixedStep) step).getLower(),
          frontString,
          null
        );

        items.put(index, word);
      } else {
        // 130 characters give perSide 2 and rest 26, so additional is the last 26 characters.
        // Under 52 characters, perSide is 0 and additional is the whole text.
        int perSide = content.length() / 52;
        int rest = content.length() % 52;
        int startIndex = content.length() - rest;
        int endIndex = content.length();
        String additional = content.substring(startIndex, endIndex);

        FontCover word = new FontCover(
          content,
          content.length(),
          perSide,
          perSide,
          additional,
          step instanceof Step.LowerStep ? " " : null
        );

        items.put(index, word);
      }
      index = nextIndex;
    }
  }
}
