/*
 * Builds and runs the content panel of the chat bubble. The constructor inflates
 * layout_bubble_content, restores the last tab, launches the main view model's bubble load, and
 * observes the loading, message and unit events plus the bubble view model's title and message.
 * selectNavigationItem swaps tab content: it clears the container, detaches observers from every
 * list view model, then builds an adapter with a dropdown header, a bare list, or the repeater
 * panel. setupSpinner and bindTexts tie a view model's options and items to the shared
 * dropdownAdapter and textsAdapter. Taps reach onTextSelected, the view models, logging, or
 * MainActivity.
 */
package app.bubble.content;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.lifecycle.MutableLiveData;

import app.feature.click.ClickType;
import app.feature.data.EventObserver;
import app.feature.data.UnitFunctionAdapter;
import app.ui.binding.DropdownHeaderBinding;
import app.ui.binding.HomeScreenBinding;
import app.ui.binding.TextRepeaterBinding;
import app.ui.art.list.TextArtAdapter;
import app.ui.art.base.ExceptionMessageMapper;
import app.ui.art.base.LiveDataSetter;
import app.ui.base.ads.ListItem;
import app.ui.base.ads.NativeAdListAdapter;
import app.ui.fragment.TextListViewModel;
import app.ui.history.ChatListViewModel;
import app.main.viewmodel.LoadBubbleCoroutineKt;
import app.main.viewmodel.MainViewModel;
import app.ui.numbers.NumbersViewModel;
import app.ui.repeater.RepeaterSpinnerController;
import app.ui.repeater.TextRepeaterViewModel;
import app.ui.overview.StyleViewModel;
import app.ui.decoration.SpacingItemDecoration;

import gt.chat.assistant.R;
import gt.chat.assistant.service.TextTransferAccessibilityService;
import gt.chat.assistant.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BubbleContentController {

    /**
     * Plain context used for the dropdown ArrayAdapter and for RepeaterSpinnerController.
     */
    public final Context appContext;
    /**
     * Used only by the art click handler to start MainActivity, with FLAG_ACTIVITY_NEW_TASK so the
     * start also works from a context that is not an Activity.
     */
    public final Context serviceContext;
    public final LifecycleOwner lifecycleOwner;
    public final MainViewModel mainViewModel;
    public final HomeViewModel bubbleViewModel;
    public final StyleViewModel styleViewModel;
    public final TextListViewModel artViewModel;
    public final NumbersViewModel numbersViewModel;
    public final ChatListViewModel lennyFaceViewModel;
    public final TextRepeaterViewModel textRepeaterViewModel;

    /**
     * Inflates every view here; wrapping the application context in AppTheme gives inflated views
     * the app theme's attributes rather than the bare application context's theme.
     */
    public final LayoutInflater layoutInflater;

    /**
     * Receives tapped or applied text plus a flag: TRUE from the lenny face tab, FALSE from
     * numbers, style and the repeater's Apply. It may be null, and each caller checks it first.
     */
    public Function2<? super String, ? super Boolean, Unit> onTextSelected;
    /**
     * Adapter of the current tab, replaced on every tab switch; bindTexts and its observer read
     * this field, so it must be assigned before bindTexts runs.
     */
    public NativeAdListAdapter<String, ?> textsAdapter;
    /**
     * Created anew by each setupSpinner call and shared with SpinnerObserver; read through
     * getDropdownAdapter.
     */
    public ArrayAdapter<String> dropdownAdapter;
    public HomeScreenBinding viewBinding;
    /**
     * Id of the tab whose content is shown; -1 means none yet. selectNavigationItem compares
     * against it to skip rebuilding the tab already shown.
     */
    public int selectedNavId;

    public BubbleContentController(
            Context context, Context serviceContext, LifecycleOwner lifecycleOwner,
            MainViewModel mainViewModel, HomeViewModel bubbleViewModel,
            StyleViewModel styleViewModel, TextListViewModel artViewModel,
            ChatListViewModel lennyFaceViewModel, NumbersViewModel numbersViewModel,
            TextRepeaterViewModel textRepeaterViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceContext, "serviceContext");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(bubbleViewModel, "bubbleViewModel");
        Intrinsics.checkNotNullParameter(styleViewModel, "styleViewModel");
        Intrinsics.checkNotNullParameter(artViewModel, "artViewModel");
        Intrinsics.checkNotNullParameter(lennyFaceViewModel, "lennyFaceViewModel");
        Intrinsics.checkNotNullParameter(numbersViewModel, "numbersViewModel");
        Intrinsics.checkNotNullParameter(textRepeaterViewModel, "textRepeaterViewModel");
        appContext = context;
        this.serviceContext = serviceContext;
        this.lifecycleOwner = lifecycleOwner;
        this.mainViewModel = mainViewModel;
        this.bubbleViewModel = bubbleViewModel;
        this.styleViewModel = styleViewModel;
        this.artViewModel = artViewModel;
        this.lennyFaceViewModel = lennyFaceViewModel;
        this.numbersViewModel = numbersViewModel;
        this.textRepeaterViewModel = textRepeaterViewModel;
        Context applicationContext = context.getApplicationContext();
        layoutInflater = LayoutInflater.from(new ContextThemeWrapper(applicationContext, R.style.AppTheme));
        // Starts at -1 so the selectNavigationItem call below builds the initial tab, unless the
        // bottom navigation itself reports -1.
        selectedNavId = -1;
        {
            // Each lookup first stores its id in missingId, so the exception below names
            // the first missing view.
            View root = layoutInflater.inflate(R.layout.layout_bubble_content, null, false);
            int missingId = R.id.bottom_nav;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) root.findViewById(R.id.bottom_nav);
            if (bottomNavigationView != null) {
                missingId = R.id.header_layout;
                FrameLayout frameLayout = (FrameLayout) root.findViewById(R.id.header_layout);
                if (frameLayout != null) {
                    missingId = R.id.hud;
                    CardView cardView = (CardView) root.findViewById(R.id.hud);
                    if (cardView != null) {
                        missingId = R.id.layout_content;
                        ConstraintLayout constraintLayout = (ConstraintLayout) root.findViewById(R.id.layout_content);
                        if (constraintLayout != null) {
                            missingId = R.id.progress_bar_loading;
                            ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar_loading);
                            if (progressBar != null) {
                                missingId = R.id.rv_texts;
                                RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_texts);
                                if (recyclerView != null) {
                                    missingId = R.id.tv_message;
                                    TextView textView = (TextView) root.findViewById(R.id.tv_message);
                                    if (textView != null) {
                                        // The layout's root must be a CardView; the binding keeps
                                        // it with the seven views found above.
                                        HomeScreenBinding homeScreenBinding = new HomeScreenBinding((CardView) root, bottomNavigationView, frameLayout, cardView, constraintLayout, progressBar, recyclerView, textView);
                                        Intrinsics.checkNotNullExpressionValue(homeScreenBinding, "inflate(layoutInflater)");
                                        viewBinding = homeScreenBinding;
                                        // A saved id of -1 means no tab was stored, so the
                                        // layout's default selection stays.
                                        if (bubbleViewModel.repository.getLastTabId() != -1) {
                                            // The item listener is installed only at the end of
                                            // the constructor, so this selection change builds
                                            // nothing by itself.
                                            viewBinding.bottomNavigation.setSelectedItemId(bubbleViewModel.repository.getLastTabId());
                                        }
                                        // Builds the content of whichever tab is now selected,
                                        // e.g. the tab restored from the repository.
                                        selectNavigationItem(viewBinding.bottomNavigation.getSelectedItemId());
                                        // Starts the bubble load with a LiveDataSetter over the
                                        // unit-event LiveData; ResetObserver is attached to that
                                        // LiveData below, and LiveData hands a new observer its
                                        // latest value once the owner is active, so a result set
                                        // first is still delivered.
                                        MutableLiveData<Unit> result = this.mainViewModel.getUnitEvent();
                                        Function2 block = LoadBubbleCoroutineKt.loadBubbleRequest(mainViewModel);
                                        Intrinsics.checkNotNullParameter(block, "requestBlock");
                                        LiveDataSetter setter = new LiveDataSetter(result);
                                        ExceptionMessageMapper mapper = ExceptionMessageMapper.INSTANCE;
                                        this.mainViewModel.launchRequest(block, setter, mapper);
                                        // All observers registered here belong to the view
                                        // lifecycle owner, so they stop when it is destroyed;
                                        // selectNavigationItem never removes them, because it
                                        // detaches only the list view models' LiveData.
                                        this.mainViewModel.isLoading.observe(this.lifecycleOwner, new ProgressVisibilityObserver(this));
                                        LiveData messageEvent = this.mainViewModel.result;
                                        ShowMessageLambda onDataChange = new ShowMessageLambda(this);
                                        Intrinsics.checkNotNullParameter(messageEvent, "<this>");
                                        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
                                        Intrinsics.checkNotNullParameter(onDataChange, "onDataChange");
                                        messageEvent.observe(lifecycleOwner, new EventObserver(new UnitFunctionAdapter(onDataChange)));
                                        this.mainViewModel.getUnitEvent().observe(lifecycleOwner, new ResetObserver(this));
                                        // A new title goes to both the repeater input and the
                                        // numbers query; a new message goes to the repeater input
                                        // only.
                                        bubbleViewModel.title.observe(lifecycleOwner, new SelectedTextObserver(this));
                                        bubbleViewModel.message.observe(lifecycleOwner, new RepeaterTextObserver(this));
                                        RecyclerView textsList = viewBinding.recyclerView;
                                        // Added once here because the same RecyclerView serves
                                        // every tab; adding it on each tab switch would stack the
                                        // offsets.
                                        textsList.addItemDecoration(new SpacingItemDecoration(textsList.getResources().getDimensionPixelSize(R.dimen.rv_item_offset), textsList.getResources().getDimensionPixelSize(R.dimen.rv_edge_offset)));
                                        // Registered last, so the restore and the initial build
                                        // above do not pass through it.
                                        viewBinding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));
                                        // Returning here skips the missing-view exception below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; missingId then holds that view's id, e.g.
            // R.id.hud when the header was found but the HUD card was not.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Animates a float from 'from' to 'to' over 200 ms after 'delay' ms, passing each frame to
     * CardScaleListener for cardView. With from 0, to 1 and delay 100, values run from 100 ms to
     * 300 ms after start. A null onEnd adds no end listener.
     */
    public final void animateCardValue(CardView cardView, float from, float to, long delay, Function1<? super Animator, Unit> onEnd) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(200L);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new CardScaleListener(cardView));
        if (onEnd != null) {
            Intrinsics.checkNotNullExpressionValue(animator, "");
            animator.addListener(new AnimationEndListener(onEnd));
        }
        // Started after the listeners are added, so a start without delay applies its first frame.
        animator.start();
    }

    // Style items log the text resolved by the style view model; others log the item's own text.
    public static final void dispatchAction(BubbleContentController controller, ListItem.Data<String> item, ClickType type) {
        Objects.requireNonNull(controller);
        String text;
        MainViewModel vm;
        switch (type) {
            case STYLE:
                vm = controller.mainViewModel;
                text = controller.styleViewModel.findContent(item);
                break;
            default:
                vm = controller.mainViewModel;
                text = item.data;
                break;
        }
        vm.logContentSelected(text, type);
    }

    /**
     * Throws UninitializedPropertyAccessException until setupSpinner has created an adapter; after
     * that it returns the adapter of the most recently set up spinner.
     */
    public final ArrayAdapter<String> getDropdownAdapter() {
        ArrayAdapter<String> arrayAdapter = dropdownAdapter;
        if (arrayAdapter != null) {
            return arrayAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dropdownAdapter");
        throw null;
    }

    /**
     * Connects a list view model to a spinner and the shared list. The saved index goes into the
     * view model first, then the spinner selects it; since the adapter starts empty,
     * SpinnerObserver reapplies the index once options arrive. Example: a saved art type index of
     * 2 is set on the view model, selected on the empty spinner, and selected again when
     * dropdownOptions emits its list.
     */
    public final void setupSpinner(TextListViewModel viewModel, Spinner spinner, int initialIndex, Function1<? super Integer, Unit> onOffsetChanged) {
        viewModel.setDropdownIndex(initialIndex);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(appContext, R.layout.spinner_dropdown_item, new ArrayList());
        Intrinsics.checkNotNullParameter(arrayAdapter, "<set-?>");
        dropdownAdapter = arrayAdapter;
        getDropdownAdapter().setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(getDropdownAdapter());
        spinner.setSelection(viewModel.getDropdownIndex());
        // A user pick updates the view model's dropdown index, then onOffsetChanged saves it to
        // the repository.
        UiHelpers.setOnItemSelected(spinner, new SpinnerChangeHandler(viewModel, onOffsetChanged));
        viewModel.dropdownOptions.observe(lifecycleOwner, new SpinnerObserver(this, spinner, viewModel));
        // Items are bound last; the caller must already have set textsAdapter.
        bindTexts(viewModel.items);
    }

    /**
     * Puts the current textsAdapter on the RecyclerView and mirrors each emitted list into it;
     * throws if textsAdapter is still null.
     */
    public final void bindTexts(LiveData<List<ListItem<String>>> data) {
        RecyclerView recyclerView = viewBinding.recyclerView;
        NativeAdListAdapter<String, ?> adapter = textsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textsAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // The observer reads the textsAdapter field at each emission, not the adapter set above;
        // selectNavigationItem removes old item observers before a new adapter is assigned, so
        // only the current tab's list fills it.
        data.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                List list = (List) value;
                NativeAdListAdapter<String, ?> adapterToClear = textsAdapter;
                if (adapterToClear == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textsAdapter");
                    throw null;
                }
                // Clear then add all: an empty list leaves the adapter empty, and
                // notifyDataSetChanged redraws every row.
                adapterToClear.items.clear();
                NativeAdListAdapter<String, ?> adapterToFill = textsAdapter;
                if (adapterToFill == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textsAdapter");
                    throw null;
                }
                adapterToFill.items.addAll(list);
                RecyclerView.Adapter adapterToNotify = textsAdapter;
                if (adapterToNotify != null) {
                    adapterToNotify.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textsAdapter");
                    throw null;
                }
            }
        });
    }

    /**
     * Switches the bubble to tab id. Returns false when id is already shown or matches no case,
     * and true once content is built or the repeater panel is found. The id is saved and the old
     * content torn down before the switch, so an unknown id still leaves an empty container.
     */
    public final boolean selectNavigationItem(int id) {
        if (selectedNavId == id) {
            return false;
        }
        selectedNavId = id;
        bubbleViewModel.repository.setLastTabId(id);
        // Removes the previous tab's dropdown header; only the art, lenny face and style tabs add
        // a new one.
        viewBinding.container.removeAllViews();
        // Detaches every list observer tied to the lifecycle owner, so an old tab's LiveData can
        // no longer refill textsAdapter or the dropdown adapter after they are replaced.
        styleViewModel.dropdownOptions.removeObservers(lifecycleOwner);
        artViewModel.dropdownOptions.removeObservers(lifecycleOwner);
        lennyFaceViewModel.dropdownOptions.removeObservers(lifecycleOwner);
        styleViewModel.items.removeObservers(lifecycleOwner);
        artViewModel.items.removeObservers(lifecycleOwner);
        lennyFaceViewModel.items.removeObservers(lifecycleOwner);
        numbersViewModel.items.removeObservers(lifecycleOwner);
        textRepeaterViewModel.getOutput().removeObservers(lifecycleOwner);
        // The repeater panel sits in the constraint layout, outside the container, so
        // removeAllViews above leaves it; it is removed here whenever another tab is chosen.
        if (id != R.id.text_repeater_navigation) {
            View repeaterPanel = viewBinding.constraintLayout.findViewById(R.id.layout_text_repeater);
            if (repeaterPanel != null) {
                viewBinding.constraintLayout.removeView(repeaterPanel);
            }
        }
        switch (id) {
            case R.id.art_navigation:
                TextArtAdapter textArtAdapter = new TextArtAdapter(null, 1);
                final class ArtItemClickHandler extends Lambda<Unit> implements Function2<ListItem.Data<? extends String>, TextView, Unit> {
                    @Override
                    public Unit invoke(ListItem.Data<? extends String> item, TextView textView) {
                        ListItem.Data<String> data = (ListItem.Data) item;
                        Intrinsics.checkNotNullParameter(data, "data");
                        Intrinsics.checkNotNullParameter(textView, "view");
                        // Logs the tap, stores a bitmap of the tapped TextView in the
                        // accessibility service's cachedIcon, then opens MainActivity with
                        // SHARE_PARAM_KEY set to true.
                        dispatchAction(BubbleContentController.this, data, ClickType.ART);
                        TextTransferAccessibilityService.cachedIcon = UiHelpers.createViewBitmap(textView);
                        Context context = serviceContext;
                        Intent intent = new Intent(context, MainActivity.class);
                        // Needed for starting an activity from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("SHARE_PARAM_KEY", true);
                        context.startActivity(intent);
                        return Unit.INSTANCE;
                    }

                    public ArtItemClickHandler() {
                        super(2);
                    }
                }
                textArtAdapter.generateAction = new ArtItemClickHandler();
                final class ArtItemSelectHandler extends Lambda<Unit> implements Function1<ListItem.Data<? extends String>, Unit> {
                    @Override
                    public Unit invoke(ListItem.Data<? extends String> item) {
                        ListItem.Data<String> data = (ListItem.Data) item;
                        Intrinsics.checkNotNullParameter(data, "it");
                        // A plain tap saves the art text as the name and logs it.
                        mainViewModel.saveName(data.data);
                        dispatchAction(BubbleContentController.this, data, ClickType.ART);
                        return Unit.INSTANCE;
                    }

                    public ArtItemSelectHandler() {
                        super(1);
                    }
                }
                textArtAdapter.itemClickAction = new ArtItemSelectHandler();
                textsAdapter = textArtAdapter;
                // Attached to the container, which removeAllViews has just emptied, so the header
                // is its only child.
                DropdownHeaderBinding artHeader = DropdownHeaderBinding.inflate(layoutInflater, viewBinding.container, true);
                Intrinsics.checkNotNullExpressionValue(artHeader, "inflate(\n                        layoutInflater,\n                        viewBinding.headerLayout,\n                        true\n                    )");
                AppCompatSpinner artSpinner = artHeader.spinnerType;
                Intrinsics.checkNotNullExpressionValue(artSpinner, "header.spinnerType");
                final class ArtOffsetHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
                    @Override
                    public Unit invoke(Integer index) {
                        int intValue = index.intValue();
                        // Persists the chosen art type so the next visit to the art tab restores
                        // it.
                        bubbleViewModel.repository.setLastArtTypeIndex(intValue);
                        return Unit.INSTANCE;
                    }

                    public ArtOffsetHandler() {
                        super(1);
                    }
                }
                setupSpinner(artViewModel, artSpinner, bubbleViewModel.repository.getLastArtTypeIndex(), new ArtOffsetHandler());
                return true;
            case R.id.text_repeater_navigation:
                // An existing panel is kept as it is, so the panel is never added twice.
                if (viewBinding.constraintLayout.findViewById(R.id.layout_text_repeater) != null) {
                    return true;
                }
                TextRepeaterBinding repeaterBinding = TextRepeaterBinding.inflate(layoutInflater, null, false);
                Intrinsics.checkNotNullExpressionValue(repeaterBinding, "inflate(layoutInflater)");
                repeaterBinding.getRoot().setBackgroundResource(R.drawable.bg_window);
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = viewBinding.constraintLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.layoutContent");
                // The panel is later found through R.id.layout_text_repeater, so the inflated root
                // must carry that id.
                int panelId = repeaterBinding.getRoot().getId();
                // Add the repeater panel, then constrain it to the parent's start, top and end edges.
                constraintLayout.addView(repeaterBinding.getRoot());
                // Cloned after addView so the set also holds the new panel.
                constraintSet.clone(constraintLayout);
                constraintSet.connect(panelId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.connect(panelId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                constraintSet.connect(panelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                // Height from the last layout pass, used as the bottom margin; e.g. 168 px leaves
                // 168 px below the panel for the navigation bar.
                int bottomNavHeight = viewBinding.bottomNavigation.getHeight();
                // The panel ends above the bottom navigation and fills the space the constraints
                // give it.
                constraintSet.connect(panelId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomNavHeight);
                // MATCH_CONSTRAINT lets the panel stretch between its anchors in both directions.
                constraintSet.constrainWidth(panelId, ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.constrainHeight(panelId, ConstraintSet.MATCH_CONSTRAINT);
                constraintSet.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
                constraintLayout.requestLayout();
                // Configured through inputVisible, the input view and the copy button before
                // bindControls wires its controls.
                RepeaterSpinnerController spinnerController = new RepeaterSpinnerController(appContext, lifecycleOwner, textRepeaterViewModel, mainViewModel, repeaterBinding);
                TextSelectHandler onApply = new TextSelectHandler(this);
                Intrinsics.checkNotNullParameter(onApply, "onApply");
                // The edit text is hidden (GONE). The copy button
                // becomes Apply, and applied text goes to onTextSelected through
                // TextSelectHandler.
                spinnerController.inputVisible = false;
                View inputView = spinnerController.viewBinding.inputEditText;
                Intrinsics.checkNotNullExpressionValue(inputView, "viewBinding.edtInput");
                inputView.setVisibility(!spinnerController.inputVisible ? View.GONE : View.VISIBLE);
                spinnerController.viewBinding.copyButton.setText(R.string.apply);
                spinnerController.bindControls(onApply);
                return true;
            case R.id.numbers_navigation:
                // Numbers has no dropdown header, so items are bound directly. A tap sends the
                // text with FALSE and also stores it as bubbleViewModel's message.
                TextBubbleAdapter numbersAdapter = new TextBubbleAdapter(null, 1);
                final class NumbersSelectHandler extends Lambda<Unit> implements Function1<ListItem.Data<? extends String>, Unit> {
                    @Override
                    public Unit invoke(ListItem.Data<? extends String> item) {
                        ListItem.Data<String> data = (ListItem.Data) item;
                        Intrinsics.checkNotNullParameter(data, "it");
                        // Read at tap time, so a callback set after the tab was built still
                        // receives the text.
                        Function2<? super String, ? super Boolean, Unit> callback = BubbleContentController.this.onTextSelected;
                        if (callback != null) {
                            callback.invoke(data.data, Boolean.FALSE);
                        }
                        HomeViewModel viewModel = bubbleViewModel;
                        String text = data.data;
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(text, "text");
                        viewModel.mutableMessage.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public NumbersSelectHandler() {
                        super(1);
                    }
                }
                numbersAdapter.onItemClick = new NumbersSelectHandler();
                textsAdapter = numbersAdapter;
                bindTexts(numbersViewModel.items);
                return true;
            case R.id.lenny_face_navigation:
                TextBubbleAdapter lennyFaceAdapter = new TextBubbleAdapter(null, 1);
                final class LennyFaceSelectHandler extends Lambda<Unit> implements Function1<ListItem.Data<? extends String>, Unit> {
                    @Override
                    public Unit invoke(ListItem.Data<? extends String> item) {
                        ListItem.Data<String> data = (ListItem.Data) item;
                        Intrinsics.checkNotNullParameter(data, "it");
                        // Lenny faces are only sent, with TRUE; nothing is written to
                        // bubbleViewModel.
                        Function2<? super String, ? super Boolean, Unit> callback = onTextSelected;
                        if (callback != null) {
                            callback.invoke(data.data, Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }

                    public LennyFaceSelectHandler() {
                        super(1);
                    }
                }
                lennyFaceAdapter.onItemClick = new LennyFaceSelectHandler();
                textsAdapter = lennyFaceAdapter;
                // Dropdown header as in the art tab, inflated into the emptied container.
                DropdownHeaderBinding lennyFaceHeader = DropdownHeaderBinding.inflate(layoutInflater, viewBinding.container, true);
                Intrinsics.checkNotNullExpressionValue(lennyFaceHeader, "inflate(\n                        layoutInflater,\n                        viewBinding.headerLayout,\n                        true\n                    )");
                AppCompatSpinner lennyFaceSpinner = lennyFaceHeader.spinnerType;
                Intrinsics.checkNotNullExpressionValue(lennyFaceSpinner, "header.spinnerType");
                final class LennyFaceOffsetHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
                    @Override
                    public Unit invoke(Integer index) {
                        int intValue = index.intValue();
                        // Persists the lenny face type for the next visit.
                        bubbleViewModel.repository.setLastLennyFaceTypeIndex(intValue);
                        return Unit.INSTANCE;
                    }

                    public LennyFaceOffsetHandler() {
                        super(1);
                    }
                }
                setupSpinner(lennyFaceViewModel, lennyFaceSpinner, bubbleViewModel.repository.getLastLennyFaceTypeIndex(), new LennyFaceOffsetHandler());
                return true;
            case R.id.style_navigation:
                // A style tap sends the text with FALSE and stores it as bubbleViewModel's title.
                TextBubbleAdapter styleAdapter = new TextBubbleAdapter(null, 1);
                final class StyleSelectHandler extends Lambda<Unit> implements Function1<ListItem.Data<? extends String>, Unit> {
                    @Override
                    public Unit invoke(ListItem.Data<? extends String> item) {
                        ListItem.Data<String> data = (ListItem.Data) item;
                        Intrinsics.checkNotNullParameter(data, "it");
                        Function2<? super String, ? super Boolean, Unit> callback = BubbleContentController.this.onTextSelected;
                        if (callback != null) {
                            callback.invoke(data.data, Boolean.FALSE);
                        }
                        HomeViewModel viewModel = bubbleViewModel;
                        String text = data.data;
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(text, "text");
                        viewModel.mutableTitle.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public StyleSelectHandler() {
                        super(1);
                    }
                }
                styleAdapter.onItemClick = new StyleSelectHandler();
                textsAdapter = styleAdapter;
                DropdownHeaderBinding styleHeader = DropdownHeaderBinding.inflate(layoutInflater, viewBinding.container, true);
                Intrinsics.checkNotNullExpressionValue(styleHeader, "inflate(\n                        layoutInflater,\n                        viewBinding.headerLayout,\n                        true\n                    )");
                AppCompatSpinner styleSpinner = styleHeader.spinnerType;
                Intrinsics.checkNotNullExpressionValue(styleSpinner, "header.spinnerType");
                final class StyleOffsetHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
                    @Override
                    public Unit invoke(Integer index) {
                        int intValue = index.intValue();
                        // The style tab's spinner index is stored as the last font index.
                        bubbleViewModel.repository.setLastFontIndex(intValue);
                        return Unit.INSTANCE;
                    }

                    public StyleOffsetHandler() {
                        super(1);
                    }
                }
                setupSpinner(styleViewModel, styleSpinner, bubbleViewModel.repository.getLastFontIndex(), new StyleOffsetHandler());
                return true;
            // Unknown ids build nothing, although the id was already saved and the old content
            // removed.
            default:
                return false;
        }
    }
}
