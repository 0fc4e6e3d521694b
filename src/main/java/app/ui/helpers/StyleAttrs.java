/*
 * Holds three shared arrays, one each for the bubble, the triangle and the expandable view. The
 * arrays overlap: 2130903295 is in the first two, and 2130903297 is in the first and the last.
 */
package app.ui.helpers;

// styleable attribute id arrays
public final class StyleAttrs {
    /**
     * Entries within each array are in ascending order.
     */
    public final static int[] bubbleAttrs =
            new int[] {
                    2130903295,
                    2130903297,
                    2130903304
            };

    public final static int[] triangleAttrs =
            new int[] {
                    2130903293,
                    2130903294,
                    2130903295,
                    2130903305
            };

    public final static int[] expandableAttrs =
            new int[] {
                2130903291,
                2130903292,
                2130903296,
                2130903297,
                2130903298,
                2130903299,
                2130903300,
                2130903301,
                2130903302,
                2130903303
            };
}
