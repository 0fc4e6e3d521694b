/*
 * Robolectric tests that drive the suggestion screen inside the main activity. Setup runs the
 * splash until its load finishes, then opens the main screen, and each test taps the suggestion
 * button on the Style tab. Helpers find the fragment on screen through two levels of primary
 * navigation fragments, force the list to lay out so its rows can be read, and list a spinner's
 * entries. The tests then check back navigation, the two linked spinners, and the share and save
 * actions on a row.
 */
package app.ui.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import gt.chat.assistant.R;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.quote.QuoteActivity;
import gt.chat.assistant.ui.splash.SplashActivity;
import gt.chat.assistant.ui.style.StyleFragment;
import gt.chat.assistant.ui.suggestion.SuggestionFragment;

/**
 * The suggested messages, reached from the Style tab of the main screen. The data are the
 * SUGGESTION rows of GTChatAssistance.sql: Greetings (Morning, Night) and Love (Sweet, Miss you).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionScreenTest {

    private MainActivity main;

    @Before
    public void startWithData() throws InterruptedException {
        AppDatabase.INSTANCE = null;
        // The splash loads the database into the app's repository, then the main screen opens.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash signals the end of its load by starting the next activity; this polls for
        // that for up to five seconds, idling and sleeping briefly so background work can finish.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
        // The splash's started intent only serves as a signal; the main screen is built fresh
        // without it.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by 50 ms and runs whatever falls due, which the click
        // and spinner callbacks in these tests wait on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private Fragment shownFragment() {
        // The activity's primary navigation fragment is the host; its child manager's primary
        // fragment is the destination currently shown. A missing host throws a
        // NullPointerException here.
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View openSuggestions() {
        main.findViewById(R.id.btn_suggestion).performClick();
        idle();
        return shownFragment().requireView();
    }

    private static List<String> rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.rv_suggestion);
        // A RecyclerView attaches rows only after measure and layout; a 320 by 2000 pixel box is
        // tall enough for the few rows here, and only attached children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_generate)).getText().toString());
        }
        return texts;
    }

    private static List<Object> entries(Spinner spinner) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(spinner.getAdapter().getItem(i));
        }
        return items;
    }

    @Test
    public void styleTabOpensSuggestionsAndBackReturnsToIt() {
        assertTrue(shownFragment() instanceof StyleFragment);
        openSuggestions();
        assertTrue(shownFragment() instanceof SuggestionFragment);

        // Back from the suggestion screen pops to the Style destination, and the bottom bar still
        // marks the Style item.
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(shownFragment() instanceof StyleFragment);
        assertEquals(R.id.style_navigation, ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    @Test
    public void spinnersListGroupsAndSubGroupsAndTheListTheirMessages() {
        View screen = openSuggestions();
        Spinner type = screen.findViewById(R.id.spinner_type);
        Spinner subType = screen.findViewById(R.id.spinner_sub_type);
        // The first group is selected on opening, so the sub-type spinner holds Greetings' entries
        // and the list shows Morning's messages.
        assertEquals(Arrays.asList("Greetings", "Love"), entries(type));
        assertEquals(Arrays.asList("Morning", "Night"), entries(subType));
        assertEquals(Arrays.asList("Good morning! Have a great day.", "Rise and shine!"), rows(screen));

        subType.setSelection(1);
        idle();
        // The stored "\n" is shown as a line break.
        assertEquals(Arrays.asList("Good night, sleep well.", "Sweet dreams!\nSee you tomorrow."), rows(screen));
    }

    @Test
    public void typeChangeResetsSubTypeToTheNewGroupsFirst() {
        View screen = openSuggestions();
        Spinner type = screen.findViewById(R.id.spinner_type);
        Spinner subType = screen.findViewById(R.id.spinner_sub_type);
        // Selects Night first, so the reset to position 0 after the type change can be observed.
        subType.setSelection(1);
        idle();

        type.setSelection(1);
        idle();
        assertEquals(Arrays.asList("Sweet", "Miss you"), entries(subType));
        assertEquals(0, subType.getSelectedItemPosition());
        assertEquals(Arrays.asList("You make every day better.", "Thinking of you."), rows(screen));
    }

    @Test
    public void shareButtonOffersTheMessageToOtherApps() {
        View screen = openSuggestions();
        // Lays out the list so that child 1, the second Morning message, exists to be clicked.
        rows(screen);
        ((RecyclerView) screen.findViewById(R.id.rv_suggestion)).getChildAt(1).findViewById(R.id.btn_share).performClick();
        idle();

        // The share goes through a chooser that wraps a plain-text ACTION_SEND rather than sending
        // directly.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Rise and shine!", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveButtonOpensTheQuoteEditorWithTheMessage() {
        View screen = openSuggestions();
        ((Spinner) screen.findViewById(R.id.spinner_sub_type)).setSelection(1);
        idle();
        // Night's second row holds the stored line break, so the save path must carry it into the
        // editor unchanged.
        rows(screen);
        ((RecyclerView) screen.findViewById(R.id.rv_suggestion)).getChildAt(1).findViewById(R.id.btn_save).performClick();

        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(QuoteActivity.class.getName(), editor.getComponent().getClassName());
        // The started intent is replayed into a real QuoteActivity to show that the message
        // reaches its text field.
        QuoteActivity quote = Robolectric.buildActivity(QuoteActivity.class, editor).setup().get();
        assertEquals("Sweet dreams!\nSee you tomorrow.", quote.getBinding().edtQuote.getText().toString());
    }
}
