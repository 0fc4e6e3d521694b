/*
 * Builds a set of fixed lookup tables once, when the class is first initialized. The tables are a
 * list of strings each paired with a Step, a list of digit strings, two letter ranges, an integer
 * range, and a list of ShaderPreset entries that join a picture drawable to a text shader
 * drawable. Every field is static and final, and the single static block assigns them in
 * declaration order. The class has no methods, so callers read these fields directly and nothing
 * here computes on them.
 */
package app.feature.click;

import gt.chat.assistant.R;

import app.model.ShaderPreset;
import app.model.Step;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

/**
 * Holds only static tables and declares no instance fields or constructor body, so every instance,
 * including the shared one, sees the same data.
 */
public final class SampleData {
    /**
     * Created by the first static initializer, before the static block assigns the tables.
     * Creating it this early reads none of those tables, because the implicit constructor does
     * nothing.
     */
    public static final SampleData instance = new SampleData();

    /**
     * Each Pair holds a string as its first value and the Step that goes with it as its second.
     * Most entries use UpperStep.INSTANCE. One entry uses a MixedStep built from 2 and 1, and one
     * uses LowerStep.INSTANCE.
     */
    public static final List<Pair<String, Step>> characterSets;
    /**
     * Holds 19 strings. Code that walks one of them by char index must allow for the entry whose
     * first character is written as a surrogate pair: that string has a Java length of 11, where
     * the other filled entries have 10.
     */
    public static final List<String> digitSets;
    /**
     * Kotlin CharRange bounds are inclusive, so this covers 26 characters, from code 65 ('A')
     * through code 90 ('Z').
     */
    public static final CharRange upperCaseRange;
    public static final CharRange lowerCaseRange;
    /**
     * Both ends are inclusive, so it admits 498 values: contains(3) and contains(500) are true,
     * while contains(2) and contains(501) are false.
     */
    public static final IntRange lengthRange;
    /**
     * Nine presets, built in the static block below.
     */
    public static final List<ShaderPreset> samples;

    static {
        // Kept in a local so the long list below can reuse one reference to the shared UpperStep
        // object instead of spelling out the qualified name on every row.
        Step.UpperStep upper = Step.UpperStep.INSTANCE;

        // The list keeps the order written here, so an entry's index is fixed by its position, and
        // inserting or removing a row shifts every later index. The final entry is plain ASCII: 26
        // upper-case letters followed by 26 lower-case letters, 52 characters in all. The two
        // escaped entries above it also list 52 escapes each.
        characterSets =  CollectionsKt.listOf(
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("\u24b6\u24b7\u24b8\u24b9\u24ba\u24bb\u24bc\u24bd\u24be\u24bf\u24c0\u24c1\u24c2\u24c3\u24c4\u24c5\u24c6\u24c7\u24c8\u24c9\u24ca\u24cb\u24cc\u24cd\u24ce\u24cf\u24d0\u24d1\u24d2\u24d3\u24d4\u24d5\u24d6\u24d7\u24d8\u24d9\u24da\u24db\u24dc\u24dd\u24de\u24df\u24e0\u24e1\u24e2\u24e3\u24e4\u24e5\u24e6\u24e7\u24e8\u24e9", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("\uff21\uff22\uff23\uff24\uff25\uff26\uff27\uff28\uff29\uff2a\uff2b\uff2c\uff2d\uff2e\uff2f\uff30\uff31\uff32\uff33\uff34\uff35\uff36\uff37\uff38\uff39\uff3a\uff41\uff42\uff43\uff44\uff45\uff46\uff47\uff48\uff49\uff4a\uff4b\uff4c\uff4d\uff4e\uff4f\uff50\uff51\uff52\uff53\uff54\uff55\uff56\uff57\uff58\uff59\uff5a", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),

                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", upper),

                new Pair<>("", upper),
                new Pair<>("", upper),
                new Pair<>("", new Step.MixedStep(2, 1)),
                new Pair<>("", upper),
                new Pair<>("", Step.LowerStep.INSTANCE),
                new Pair<>("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz", upper )
        );






        digitSets = CollectionsKt.listOf(
                "",
                "\u24ea\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468",
                "\uff10\uff11\uff12\uff13\uff14\uff15\uff16\uff17\uff18\uff19",
                "\u24aa\u2474\u2475\u2476\u2477\u2478\u2479\u247a\u247b\u247c",
                "\u2080\u2081\u2082\u2083\u2084\u2085\u2086\u2087\u2088\u2089",
                "",
                "",
                "",
                "\ud83c\udd00\u2488\u2489\u248a\u248b\u248c\u248d\u248e\u248f\u2490",
                "\u24ea\u2780\u2781\u2782\u2783\u2784\u2785\u2786\u2787\u2788",
                "\u24ff\u278a\u278b\u278c\u278d\u278e\u278f\u2790\u2791\u2792",
                "\u24ff\u2776\u2777\u2778\u2779\u277a\u277b\u277c\u277d\u277e",
                "\u24ea\u24f5\u24f6\u24f7\u24f8\u24f9\u24fa\u24fb\u24fc\u24fd",
                "",
                "",
                "",
                "",
                "",
                ""
        );


        // character codes of 'A'..'Z' and 'a'..'z'
        upperCaseRange = new CharRange('A', 'Z');
        // 'a' is code 97 and 'z' is 122. Each lower-case letter sits exactly 32 above its
        // upper-case match, so 'A' + 32 gives 'a', and the two ranges never overlap.
        lowerCaseRange = new CharRange('a', 'z');
        // Kotlin IntRange includes both bounds, so a value of 500 passes and 501 does not.
        lengthRange = new IntRange(3, 500);


        // Each preset is built from a string, a picture drawable and a text shader drawable taken
        // from R. Pictures and shaders are not paired by matching number: picture 1 takes shader
        // 8, and shader 2 is shared by pictures 2, 5, 7 and 9. A change to one of those shader
        // resources therefore affects four presets at once.
        samples = CollectionsKt.listOf(
                new ShaderPreset("", R.drawable.sample_picture_1, R.drawable.sample_text_shader_8),
                new ShaderPreset("", R.drawable.sample_picture_2, R.drawable.sample_text_shader_2),
                new ShaderPreset("", R.drawable.sample_picture_3, R.drawable.sample_text_shader_3),
                new ShaderPreset("", R.drawable.sample_picture_4, R.drawable.sample_text_shader_5),
                new ShaderPreset("", R.drawable.sample_picture_5, R.drawable.sample_text_shader_2),
                new ShaderPreset("", R.drawable.sample_picture_6, R.drawable.sample_text_shader_4),
                new ShaderPreset("", R.drawable.sample_picture_7, R.drawable.sample_text_shader_2),
                new ShaderPreset("", R.drawable.sample_picture_8, R.drawable.sample_text_shader_6),
                new ShaderPreset("", R.drawable.sample_picture_9, R.drawable.sample_text_shader_2)
        );


    }


}
