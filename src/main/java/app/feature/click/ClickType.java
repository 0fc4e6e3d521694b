/*
 * Lists the kinds of click, each with a fixed event name string. allTypes builds a new array of
 * all six constants, in declaration order, on each call.
 */
package app.feature.click;

public enum ClickType {
    STYLE("click_style"),
    ART("click_art"),
    LENNY_FACE("click_lenny_face"),
    SUGGEST("click_message"),
    NUMBERS("click_numbers"),
    REPEATER("click_text_repeater");

    public final String eventName;

    private ClickType(final String eventName) {
        this.eventName = eventName;
    }

    public static final ClickType[] allTypes() {
        return new ClickType[] { STYLE, ART, LENNY_FACE, SUGGEST, NUMBERS, REPEATER };
    }
}
