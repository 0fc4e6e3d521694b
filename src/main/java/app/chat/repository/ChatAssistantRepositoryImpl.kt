/*
 * Keeps UI choices and saved names in SharedPreferences, serves text items loaded from TextDao,
 * and builds styled versions of user text. refreshData loads the style, art, suggestion and
 * lenny-face items in parallel into in-memory lists and maps. The lookup and group methods read
 * those structures, so until a load has succeeded they return empty results and the art and
 * lenny-face index setters throw. Letters are styled through per-font glyph strings, and digits
 * through digit sets. Template styling puts the styled text into each loaded style; saved names
 * and the bubble flag are exposed as LiveData over preferences.
 */
package app.chat.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.feature.click.SampleData
import app.feature.data.BooleanPrefLiveData
import app.feature.data.Result
import app.feature.data.StringSetPrefLiveData
import app.model.GroupType
import app.model.TextItem
import app.text.data.TextDao
import app.text.index.Placeholder
import app.text.index.TextIndex
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The art and lenny-face selections are stored by type name rather than by position, so a stored
 * choice can be matched against whichever types the latest load produced.
 */
class ChatAssistantRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val nameTransformer: TextIndex,
    private val numberTransformer: Placeholder,
    private val textDao: TextDao
) : ChatRepositoryBase(), ChatRepository {

    /**
     * -1 when no tab id has been stored.
     */
    override fun getLastTabId() = sharedPreferences.getInt(KEY_LAST_TAB, -1)

    override fun setLastArtTypeIndex(artTypeIndex: Int) {
        // Throws IndexOutOfBoundsException when artTypeIndex is outside artTypes' indices.
        sharedPreferences.edit { putString(KEY_LAST_ART_TYPE, artTypes[artTypeIndex]) }
    }

    override fun setLastTabId(tabId: Int) {
        sharedPreferences.edit { putInt(KEY_LAST_TAB, tabId) }
    }

    /**
     * Like setLastArtTypeIndex, this throws IndexOutOfBoundsException for an index outside
     * lennyFaceTypes, including any index before refreshData has filled lennyFacesByType.
     */
    override fun setLastLennyFaceTypeIndex(lennyFaceTypeIndex: Int) {
        sharedPreferences.edit { putString(KEY_LAST_LENNY_FACE_TYPE, lennyFaceTypes[lennyFaceTypeIndex]) }
    }

    override fun getLastLennyFaceTypeIndex(): Int {
        val lastLennyFaceType = sharedPreferences.getString(KEY_LAST_LENNY_FACE_TYPE, "")
        // Falls back to 0 whenever the stored name is not among the current types, for example
        // when nothing was stored or before the first load.
        return lennyFaceTypes.indexOf(lastLennyFaceType).let { if (it < 0) 0 else it }
    }

    override fun getLastArtTypeIndex(): Int {
        val lastArtType = sharedPreferences.getString(KEY_LAST_ART_TYPE, "")
        return artTypes.indexOf(lastArtType).let { if (it < 0) 0 else it }
    }

    /**
     * Clamps into range before storing: with 5 fonts, 7 is stored as 4 and -2 as 0. coerceIn
     * throws if fonts is empty.
     */
    override fun setLastFontIndex(fontIndex: Int) {
        sharedPreferences.edit {
            putInt(
                KEY_LAST_FONT_INDEX,
                fontIndex.coerceIn(fonts.indices)
            )
        }
    }

    /**
     * Clamped again on read, so a value stored when fonts had more entries still yields a valid
     * index.
     */
    override fun getLastFontIndex() = sharedPreferences.getInt(KEY_LAST_FONT_INDEX, 0).coerceIn(fonts.indices)

    override fun getArtGroups(): List<String> = artTypes

    override fun getLennyFaceGroups(): List<String> = lennyFaceTypes

    /**
     * Keys come out in the order they were first put into subTypesByType, which on the first load
     * is ascending, because loadSuggestionGroups returns a sorted map.
     */
    override fun getSuggestionGroups(): List<String> = subTypesByType.keys.toList()

    override fun getSuggestionSubGroups(group: String): List<String> =
        subTypesByType[group]?.keys?.toList().orEmpty()

    /**
     * An upper-case letter at offset k in the upper range becomes upperSteps glyph characters
     * starting at upperSteps*k. Lower-case letters are read after the whole upper block. Any other
     * character is copied unchanged, and so is every character when getItem returns null.
     */
    private fun applyFontToText(text: String, fontIndex: Int): String {
        val result = StringBuilder()
        val transform = nameTransformer.getItem(fontIndex)
        for (char in text) {
            val item = nameTransformer.getItem(fontIndex)
            val transformed = if (item != null) {
                var start = -1
                var isUpperCase = true
                val upperCase = SampleData.upperCaseRange
                if (char in upperCase) {
                    start = item.upperSteps * (char - upperCase.first)
                } else {
                    val lowerCase = SampleData.lowerCaseRange
                    if (char in lowerCase) {
                        // lower-case glyphs come after all upper-case glyphs in the font string
                        start = item.lowerSteps * (char - lowerCase.first) + item.upperSteps * upperCase.count()
                    }
                    // Set for every character that is not upper-case, so the slice width below
                    // uses lowerSteps; a character that is in neither range keeps start at -1 and
                    // is copied as is.
                    isUpperCase = false
                }
                if (start >= 0 && start < item.font.length) {
                    val end = (if (isUpperCase) item.upperSteps else item.lowerSteps) + start
                    item.font.substring(start, end)
                } else {
                    char.toString()
                }
            } else {
                char.toString()
            }
            result.append(transformed)
            // The separator follows every character, including the last one and characters that
            // were not transformed.
            transform?.separated?.let { result.append(it) }
        }
        // The end character is added once, after the whole text.
        transform?.endCharacter?.let { result.append(it) }
        return result.toString()
    }

    /**
     * Style templates for styleInTemplates; after a load, index 0 holds the placeholder entry
     * added by loadStyles.
     */
    private val allTexts = mutableListOf<TextItem>()

    private val artsByType = mutableMapOf<String, List<TextItem>>()

    private val lennyFacesByType = mutableMapOf<String, List<TextItem>>()

    /**
     * Group id to sub-group id to items, filled from SUGGESTION texts.
     */
    private val subTypesByType = mutableMapOf<String, Map<String, List<TextItem>>>()

    override fun findSuggestions(group: String, subGroup: String): List<TextItem> {
        return subTypesByType[group]?.get(subGroup).orEmpty()
    }

    override fun findArts(artType: String): List<TextItem> {
        return artsByType[artType].orEmpty()
    }

    override fun getAllTexts(): List<TextItem> {
        return allTexts
    }

    override fun findLennyFaces(lennyFaceType: String): List<TextItem> {
        return lennyFacesByType[lennyFaceType].orEmpty()
    }

    /**
     * All four loads must succeed before loaded is set, so a failed load is retried by the next
     * call even without force.
     */
    override suspend fun refreshData(force: Boolean): Result<Unit> {
        if (loaded && !force) return Result.Success(Unit)
        return try {
            // The four loads share this scope's Job, so one load failing cancels the others, and
            // the first await that throws ends in the catch below.
            val scope = CoroutineScope(Dispatchers.IO)
            val stylesDeferred = scope.async { loadStyles() }
            val artsDeferred = scope.async { loadArtsByType() }
            val suggestionsDeferred = scope.async { loadSuggestionGroups() }
            val lennyFacesDeferred = scope.async { loadLennyFaces() }
            // allTexts is refilled, while the maps replace entries per key, so a forced reload
            // does not repeat the styles.
            val styles = stylesDeferred.await()
            allTexts.clear()
            allTexts.addAll(styles)
            artsByType.putAll(artsDeferred.await())
            subTypesByType.putAll(suggestionsDeferred.await())
            lennyFacesByType.putAll(lennyFacesDeferred.await())
            loaded = true
            Result.Success(Unit)
        } catch (e: Exception) {
            // This also catches the IllegalStateException thrown by the grouping helpers for an
            // item without a group or sub-group id. Any maps already merged before the failure are
            // kept.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().let {
                it.recordException(e)
                it.log("Load data from db failed")
            }
            Result.Error(e)
        }
    }

    private suspend fun loadStyles(): List<TextItem> {
        val styles = textDao.getTextsByType(GroupType.STYLE).toMutableList()
        styles.shuffle()
        // Placeholder entry kept at index 0 after the shuffle; styleInTemplates swaps "nnnn" for
        // the styled text, so the first suggestion is that text alone.
        styles.add(0, TextItem(-1, "nnnn", GroupType.STYLE))
        return styles
    }

    private suspend fun loadArtsByType(): Map<String, List<TextItem>> {
        val texts = textDao.getTextsByType(GroupType.ART)
        return groupByGroupId(texts)
    }

    private suspend fun loadLennyFaces(): Map<String, List<TextItem>> {
        val texts = textDao.getTextsByType(GroupType.LENNY_FACE)
        return groupByGroupId(texts)
    }

    /**
     * Groups keep the DAO order within each list and first-seen order across keys: ids a, b, a
     * give {a: [first, third], b: [second]}.
     */
    private fun groupByGroupId(texts: List<TextItem>): Map<String, MutableList<TextItem>> {
        val groups = mutableMapOf<String, MutableList<TextItem>>()
        texts.forEach { text ->
            val groupId = text.groupId ?: error("Unknown group id of $text")
            val list = groups.getOrPut(groupId) { mutableListOf() }
            list.add(text)
        }
        return groups
    }

    private suspend fun loadSuggestionGroups(): Map<String, Map<String, List<TextItem>>> {
        val texts = textDao.getTextsByType(GroupType.SUGGESTION)
        val groups = groupByGroupId(texts)
        // Whatever the shuffled order, putting the entries into sortedMapOf makes the result
        // iterate by ascending group id.
        return groups.keys.shuffled().let { shuffledGroups ->
            sortedMapOf<String, Map<String, List<TextItem>>>().apply {
                shuffledGroups.forEach {
                    val group = groups[it]
                    // The key comes from groups' own key set, so this lookup always finds a list.
                    checkNotNull(group) { "" }
                    put(it, groupBySubGroupId(group))
                }
            }
        }
    }

    private fun groupBySubGroupId(texts: List<TextItem>): MutableMap<String, MutableList<TextItem>> {
        val groups = mutableMapOf<String, MutableList<TextItem>>()
        texts.forEach { text ->
            val groupId = text.subGroupId ?: error("Unknown sub group id of $text")
            groups.getOrPut(groupId) { mutableListOf() }.add(text)
        }
        return groups
    }

    override suspend fun styleInAllFonts(text: String): List<String> {
        return withContext(Dispatchers.IO) {
            // One result per font, in fonts order, so each index matches the font index used by
            // setLastFontIndex and getLastFontIndex.
            fonts.mapIndexed { index, _ ->
                applyFontToText(text, index)
            }
        }
    }

    /**
     * Returns one string per loaded style, in allTexts order; every occurrence of the placeholder
     * is replaced, and templates without it come back unchanged.
     */
    override suspend fun styleInTemplates(text: String, fontIndex: Int): List<String> {
        // Copied on the caller's thread, where refreshData refills allTexts.
        val texts = allTexts.toList()
        return withContext(Dispatchers.Default) {
            val newText = applyFontToText(text, fontIndex)
            texts.map { item ->
                item.content.replace("nnnn", newText)
            }
        }
    }

    /**
     * One result per entry of numberKeys, in that order.
     */
    override suspend fun styleDigits(text: String): List<String> {
        return withContext(Dispatchers.Default) {
            numberKeys.map { key ->
                applyNumberKey(text, key)
            }
        }
    }

    /**
     * Each digit 0 to 9 is swapped for its part of the digit set. Other characters are kept, for
     * example a letter, for which getNumericValue returns 10.
     */
    private fun applyNumberKey(text: String, font: String): String {
        val result = StringBuilder()
        text.forEach { char ->
            var character = char.toString()
            try {
                val number = Character.getNumericValue(char)
                when {
                    number !in 0..9 -> {
                        // ignore
                    }

                    // Ten characters: one glyph per digit, so 3 becomes font[3].
                    font.length == 10 -> {
                        character = font[number].toString()
                    }

                    // Eleven characters: 0 takes the first two characters, and any other digit d
                    // takes the single character at d + 1, so 1 maps to index 2 and 9 to index 10.
                    font.length == 11 -> {
                        character = if (number == 0) {
                            font.subSequence(0, 2).toString()
                        } else {
                            font[number + 1].toString()
                        }
                    }

                    else -> {
                        // Otherwise equal slices: a 20-character set gives width 2, so 3 becomes
                        // characters 6 to 7.
                        val replacerLength = font.length / 10
                        val start = number * replacerLength
                        character = font.subSequence(start, start + replacerLength).toString()
                    }
                }
            } catch (e: Throwable) {
                // ignore
            }
            result.append(character)
        }
        return result.toString()
    }

    override suspend fun saveName(name: String) {
        withContext(Dispatchers.IO) {
            saveOrDeleteName(name, remove = false)
        }
    }

    override suspend fun deleteName(name: String) {
        saveOrDeleteName(name, remove = true)
    }

    private suspend fun saveOrDeleteName(name: String, remove: Boolean) {
        withContext(Dispatchers.IO) {
            // Copied into a new set because the set returned by getStringSet must not be modified;
            // adding an existing name or removing an absent one leaves the contents the same but
            // still writes.
            val storedNames = sharedPreferences.getStringSet(KEY_SHARED_NAMES, emptySet()).orEmpty()
            val names = mutableSetOf<String>().apply { addAll(storedNames) }
            if (remove) {
                names.remove(name)
            } else {
                names.add(name)
            }
            sharedPreferences.edit().putStringSet(KEY_SHARED_NAMES, names).apply()
        }
    }

    override fun observeSavedNames(): LiveData<Set<String>> {
        return namesLiveData
    }

    override fun observeSavedNameCount(): LiveData<Int> {
        return nameCountLiveData
    }

    override fun observeBubbleEnabled(): LiveData<Boolean> {
        return bubbleModeLiveData
    }

    override suspend fun setBubbleEnabled(enabled: Boolean) {
        withContext(Dispatchers.Default) {
            sharedPreferences.edit {
                putBoolean(KEY_SHARED_ENABLE_BUBBLE, enabled)
            }
        }
    }

    private val namesLiveData: LiveData<Set<String>> =
        StringSetPrefLiveData(sharedPreferences, KEY_SHARED_NAMES, emptySet())

    /**
     * Must be declared after namesLiveData, since properties initialize in order and this maps the
     * already-built names source to its size.
     */
    private val nameCountLiveData = namesLiveData.map { it.size }

    /**
     * distinctUntilChanged keeps observers from seeing the same flag value twice in a row.
     */
    private val bubbleModeLiveData = BooleanPrefLiveData(
        sharedPreferences, KEY_SHARED_ENABLE_BUBBLE, false
    ).distinctUntilChanged()

    /**
     * False until one refreshData call has merged all four loads.
     */
    private var loaded = false

    /**
     * Only the indices of this list are used here, as the valid font index range.
     */
    private val fonts = SampleData.characterSets

    /**
     * Read from artsByType's keys at each access, so it is empty only until refreshData has
     * filled artsByType.
     */
    private val artTypes get() = artsByType.keys.toList()

    /**
     * Read at each access from lennyFacesByType's keys, like artTypes.
     */
    private val lennyFaceTypes get() = lennyFacesByType.keys.toList()

    /**
     * Each entry is a digit set in one of the layouts that applyNumberKey handles.
     */
    private val numberKeys = SampleData.digitSets

    /**
     * Renaming any of these keys leaves values already stored under the old name unread.
     */
    companion object {
        private const val KEY_SHARED_NAMES = "SHARED_NAMES_KEY"
        private const val KEY_SHARED_ENABLE_BUBBLE = "SHARED_ENABLE_BUBBLE_KEY"
        private const val KEY_LAST_ART_TYPE = "SHARED_LAST_ART_TYPE_KEY"
        private const val KEY_LAST_LENNY_FACE_TYPE = "SHARED_LAST_LENNY_FACE_TYPE_KEY"
        private const val KEY_LAST_FONT_INDEX = "SHARED_LAST_FONT_INDEX_KEY"
        private const val KEY_LAST_TAB = "SHARED_LAST_TAB_KEY"
    }
}
