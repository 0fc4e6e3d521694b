/*
 * Robolectric tests of ChatAssistantRepositoryImpl's font and digit styling, and of its saved-name
 * set in shared preferences. A test may swap the first three entries of SampleData.characterSets
 * for hand-built tables; they are put back after every test because that list is shared. A TextDao
 * that returns no texts keeps the database out of the repository.
 */
package app.chat.repository

import android.content.Context
import app.feature.click.SampleData
import app.model.GroupType
import app.model.Step
import app.model.TextItem
import app.text.data.TextDao
import app.text.index.Placeholder
import app.text.index.TextIndex
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The text generators and the saved names of the repository.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAssistantRepositoryImplTest {
    /**
     * A separate preferences file named "test"; saveName writes SHARED_NAMES_KEY into it.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
    /**
     * The first three table entries as they were before this test edits them; restoreFonts writes
     * them back.
     */
    private val saved = SampleData.characterSets.take(3)

    private val noTexts = object : TextDao {
        override suspend fun getTextsByType(textType: GroupType): List<TextItem> = emptyList()
    }

    private fun repository() = ChatAssistantRepositoryImpl(prefs, TextIndex(), Placeholder(), noTexts)

    @After
    fun restoreFonts() {
        saved.forEachIndexed { index, font -> SampleData.characterSets[index] = font }
    }

    /** Mathematical bold A-Z then a-z: two UTF-16 units per letter. */
    private fun boldLetters() = (0x1D400 until 0x1D434).joinToString("") { String(Character.toChars(it)) }

    @Test
    fun fontsMapLettersForBmpSurrogateLowerStepAndMixedStepTables() = runBlocking {
        // Code points 0x1D400 until 0x1D41A give 26 two-unit capitals, followed by 26 one-unit
        // plain capitals where the small letters go. That gives the MixedStep table units of two
        // widths.
        val boldUpperPlainLower = (0x1D400 until 0x1D41A).joinToString("") { String(Character.toChars(it)) } +
                ('a'..'z').joinToString("") { it.uppercase() }
        SampleData.characterSets[0] = kotlin.Pair(boldLetters(), Step.UpperStep)
        // The LowerStep table has 52 one-unit letters.
        SampleData.characterSets[1] = kotlin.Pair(('A'..'Z').joinToString("") + ('A'..'Z').joinToString(""), Step.LowerStep)
        SampleData.characterSets[2] = kotlin.Pair("$boldUpperPlainLower!!", Step.MixedStep(2, 1))
        // styleInAllFonts returns one string per table, indexed like characterSets.
        val fonts = repository().styleInAllFonts("Ab 1")

        // Surrogate pairs: each letter takes two units; other characters pass through.
        assertEquals("\uD835\uDC00\uD835\uDC1B 1", fonts[0])
        // LowerStep puts a space after every character.
        assertEquals("A B   1 ", fonts[1])
        // MixedStep: two units per capital, one per small letter, then the end string.
        assertEquals("\uD835\uDC00B 1!!", fonts[2])
        // A BMP table of the app's own data: font 6 is the circled letters.
        assertEquals("\u24b6\u24d1 1", fonts[6])
    }

    @Test
    fun digitSetsMapDigitsByTheirLength() = runBlocking {
        // Each result is the input with its digits replaced from one set, while the letter a
        // passes through.
        val sets = repository().styleDigits("a10")
        // Ten characters: one per digit.
        assertEquals("a\u2460\u24ea", sets[1])
        // Eleven characters: digit 0 takes the first two units (a surrogate pair).
        assertEquals("a\u2488\ud83c\udd00", sets[8])
        // Any other length: length / 10 characters per digit, none for an empty set.
        assertEquals("a", sets[0])
    }

    @Test
    fun savingANameKeepsTheOthersAndSavingItAgainAddsNothing() = runBlocking {
        val repository = repository()
        repository.saveName("first")
        repository.saveName("second")
        repository.saveName("second")
        // The null default makes a missing key fail as null; a set compares equal regardless of
        // order.
        assertEquals(setOf("first", "second"), prefs.getStringSet("SHARED_NAMES_KEY", null))
        repository.deleteName("first")
        assertEquals(setOf("second"), prefs.getStringSet("SHARED_NAMES_KEY", null))
    }
}
