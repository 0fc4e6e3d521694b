/*
 * Builds a five-page onboarding pager, or skips straight to MainActivity when a stored flag says
 * the tutorial was already seen. inflateBinding inflates the layout and looks up the next button,
 * skip button, circle indicator and ViewPager2 in that order, bundling them into a PagerBinding.
 * onCreate then pads the root for window insets, feeds the pages to TutorialPagerAdapter, ties the
 * indicator to the pager, and hands the same binding and page list to the skip, next and
 * page-change handlers.
 */
package gt.chat.assistant.ui.tutorial;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.ViewCompat;

import gt.chat.assistant.R;
import gt.chat.assistant.ui.main.MainActivity;

import app.model.OnBoardingPage;
import app.ui.base.ViewBindingActivity;
import app.ui.binding.PagerBinding;
import app.ui.binding2.AttachStateListener;
import app.ui.binding2.InitialPadding;
import app.ui.binding2.WindowInsetsPadding;
import app.ui.binding2.WindowInsetsPaddingListener;
import app.ui.tutorial.NextClickListener;
import app.ui.tutorial.SkipClickListener;
import app.ui.tutorial.TutorialPageChangeListener;
import app.ui.tutorial.TutorialPagerAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

import me.relex.circleindicator.CircleIndicator3;

public final class TutorialActivity extends ViewBindingActivity {
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater inflater) {
        // A null parent means no layout params come from a parent here; the root is later cast to
        // FrameLayout, so the layout's root must be one or a ClassCastException follows.
        View view = inflater.inflate(R.layout.activity_tutorial, null, false);
        // Id of the first required view that could not be found
        int missingId = R.id.btn_next;
        // Each lookup first moves missingId to the view about to be searched, so a failed lookup
        // leaves missingId on that view; if btn_skip is absent, the error names btn_skip.
        Button nextButton = view.findViewById(R.id.btn_next);
        if (nextButton != null) {
            missingId = R.id.btn_skip;
            Button skipButton = view.findViewById(R.id.btn_skip);
            if (skipButton != null) {
                missingId = R.id.indicator_view;
                CircleIndicator3 indicator = view.findViewById(R.id.indicator_view);
                if (indicator != null) {
                    missingId = R.id.view_pager_tutorial;
                    ViewPager2 pager = view.findViewById(R.id.view_pager_tutorial);
                    if (pager != null) {
                        return new PagerBinding((FrameLayout) view, nextButton, skipButton, indicator, pager);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    public static final int defaultIndex = 0;

    /**
     * Read in onCreate without a null check, so it must be assigned before onCreate runs or a
     * NullPointerException is thrown.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tutorial was already shown: go straight to the main screen
        if (sharedPreferences.getBoolean("ChatAssistantShared", false)) {
            startActivity(new Intent(this, MainActivity.class));
            // finish removes the tutorial from the back stack, so pressing back in MainActivity
            // does not return here.
            finish();
        } else {
            // List order is page order in the pager; each page carries a title, a description, a
            // drawable and a background colour resource.
            List<OnBoardingPage> pages = CollectionsKt.listOf(new OnBoardingPage[] { new OnBoardingPage("Stylist Message\nBubble Mode", "Press [Bubble Mode] to switch to Bubble View.\nStyle your boring message before sending it", R.drawable.tutorial_1, Integer.valueOf(R.color.colorPrimary)), new OnBoardingPage("Art Chatting", "Press [Copy] to copy the text.\nPress [Icon] to create and share by icon photo", R.drawable.tutorial_2, Integer.valueOf(R.color.colorAccent)), new OnBoardingPage("Suggesting message", "We provide a ton of lovely messages for your conversation", R.drawable.tutorial_3, Integer.valueOf(R.color.colorPrimary)), new OnBoardingPage("Quotes", "Add the background photos, select cool Font for your messages, quotes", R.drawable.tutorial_4, Integer.valueOf(R.color.colorAccent)), new OnBoardingPage("More topic to chat", "Let's search by keyword for the interesting topic of you and your friend. All of the topic is getting from RSS Google News. So it's correct and safe for sharing", R.drawable.tutorial_5, Integer.valueOf(R.color.colorAccent)) });
            PagerBinding binding = (PagerBinding)this.getBinding();
            // These flags let content lay out behind the navigation bar, which is why only the
            // bottom padding is tied to insets below.
            binding.root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            FrameLayout frameLayout = binding.root;
            // Pad the bottom of the root with the window insets
            WindowInsetsPadding insetsPadding = new WindowInsetsPadding(false, false, false, true, frameLayout);
            // Records the root's padding before any insets arrive and passes it to the listener
            // together with the bottom-only settings.
            InitialPadding initialPadding = new InitialPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), frameLayout.getPaddingBottom());
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, new WindowInsetsPaddingListener(insetsPadding, initialPadding));
            // Request insets now, or once the view gets attached
            if (frameLayout.isAttachedToWindow()) {
                frameLayout.requestApplyInsets();
            } else {
                frameLayout.addOnAttachStateChangeListener(new AttachStateListener());
            }
            RecyclerView.Adapter adapter = new TutorialPagerAdapter(pages);
            binding.pager.setAdapter(adapter);
            // Runs after setAdapter so the indicator can read the page count from the pager's
            // adapter.
            binding.indicator.setViewPager(binding.pager);
            RecyclerView.AdapterDataObserver adapterDataObserver = binding.indicator.getAdapterDataObserver();
            // Registering the indicator's observer keeps the number of dots in step with later
            // adapter data changes.
            adapter.registerAdapterDataObserver(adapterDataObserver);
            // The skip, page-change and next handlers all share this binding and page list; only
            // the next handler also receives the activity.
            binding.skipButton.setOnClickListener(new SkipClickListener(binding, pages));
            TutorialPageChangeListener pageChangeListener = new TutorialPageChangeListener(binding, pages);
            binding.pager.registerOnPageChangeCallback(pageChangeListener);
            binding.nextButton.setOnClickListener(new NextClickListener(binding, pages, this));
        }
    }
}
