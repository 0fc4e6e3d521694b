/*
 * Builds the app's dependency graph and hands it to Android components by class. The constructor
 * runs initialize(), which creates providers in dependency order: first the context instance, then
 * cached singletons for application context, preferences, text index, placeholder, database and
 * chat repository, then view model providers that read the repository. Each injector's inject()
 * sets its target's androidInjector to a map-backed DispatchingAndroidInjector and its
 * viewModelFactory to a new factory from createInjectorMap(), and some targets also get a
 * singleton. MainActivity gets a nested component whose map also resolves seven fragment classes,
 * and its fragment injectors reuse that map.
 */
package app.di.provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.feature.ads.NativeAdViewModel;
import app.chat.repository.ChatRepository;
import app.text.index.Placeholder;
import app.text.index.TextIndex;
import app.di.provider2.AppModule;
import app.di.provider2.ApplicationContextProvider;
import app.di.provider2.ChatModule;
import app.di.provider2.ChatRepositoryProvider;
import app.di.provider2.ChatServiceProvider;
import app.di.provider2.DatabaseProvider;
import app.di.provider2.EmptyViewModel;
import app.di.provider2.NameTransformerProvider;
import app.di.provider2.NumberTransformerProvider;
import app.di.provider2.PreferencesProvider;
import app.di.provider2.ServiceProvider;
import app.di.provider2.ViewModelProvider;
import app.viewmodel.factory.ViewModelFactory;
import app.ui.art.list.ArtViewModel;
import app.ui.art.list.ArtViewModelFactory;
import app.setting.actions.BubbleModeViewModel;
import app.setting.actions.BubbleModeViewModelProvider;
import app.ui.detail.DetailViewModel;
import app.ui.detail.DetailViewModelFactory;
import app.ui.history.ChatListViewModel;
import app.ui.history.ChatListViewModel_Factory;
import app.bubble.content.HomeViewModel;
import app.bubble.content.HomeViewModel_Factory;
import app.main.viewmodel.AssistantController_Factory;
import app.main.viewmodel.MainViewModel;
import app.names.dialog.NamesDialogFragment;
import app.ui.numbers.NumbersViewModel;
import app.ui.numbers.NumbersViewModel_Factory;
import app.quote.ui.QuoteViewModel;
import app.quote.ui.QuoteViewModelProvider;
import app.quote.ui.ThumbCache;
import app.ui.repeater.TextRepeaterViewModel;
import app.ui.repeater.TextRepeaterViewModelFactory;
import app.ui.overview.OverviewViewModelFactory;
import app.ui.overview.StyleViewModel;
import app.ui.suggestion.SuggestionViewModel;
import app.ui.suggestion.SuggestionViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import gt.chat.assistant.ChatAssistantApp;
import gt.chat.assistant.data.local.AppDatabase;
import gt.chat.assistant.service.TextTransferAccessibilityService;
import gt.chat.assistant.ui.art.ArtFragment;
import gt.chat.assistant.ui.lennyface.LennyFaceFragment;
import gt.chat.assistant.ui.main.MainActivity;
import gt.chat.assistant.ui.numbers.NumbersFragment;
import gt.chat.assistant.ui.quote.QuoteActivity;
import gt.chat.assistant.ui.repeater.TextRepeaterFragment;
import gt.chat.assistant.ui.setting.BubbleGuideActivity;
import gt.chat.assistant.ui.setting.BubbleModeActivity;
import gt.chat.assistant.ui.setting.SettingActivity;
import gt.chat.assistant.ui.splash.SplashActivity;
import gt.chat.assistant.ui.style.StyleFragment;
import gt.chat.assistant.ui.suggestion.SuggestionFragment;
import gt.chat.assistant.ui.tutorial.TutorialActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector: inject() accepts only the application object, while the nested Factory/Injector
 * pairs serve the activities, the accessibility service and, through MainActivityComponent, the
 * fragments. The Factory and Injector classes are non-static inner classes, so each instance is
 * tied to one AppComponent and reads that component's provider fields.
 */
public final class AppComponent implements AndroidInjector {

  /**
   * Set only in initialize(). Every field from here to thumbCacheProvider stays null until the
   * constructor has returned from initialize().
   */
  public Provider<Context> contextProvider;

  /**
   * Cached application context, read by the preferences, native ad and ThumbCache providers and by
   * mainViewModelProvider.
   */
  public Provider<Context> applicationContextProvider;

  /**
   * Cached preferences, read by ChatRepositoryProvider and assigned directly to
   * TextTransferAccessibilityService and TutorialActivity.
   */
  public Provider<SharedPreferences> sharedPreferencesProvider;

  public Provider<TextIndex> textIndexProvider;

  public Provider<Placeholder> placeholderProvider;

  public Provider<AppDatabase> appDatabaseProvider;

  /**
   * Cached repository; every view model provider assigned in initialize() before
   * nativeAdViewModelProvider is built from it.
   */
  public Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck; read by createInjectorMap() under the MainViewModel key.
   */
  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<StyleViewModel> styleViewModelProvider;

  public Provider<ArtViewModel> artViewModelProvider;

  public Provider<SuggestionViewModel> suggestionViewModelProvider;

  public Provider<QuoteViewModel> quoteViewModelProvider;

  public Provider<ChatListViewModel> chatListViewModelProvider;

  public Provider<BubbleModeViewModel> bubbleModeViewModelProvider;

  public Provider<DetailViewModel> detailViewModelProvider;

  public Provider<NumbersViewModel> numbersViewModelProvider;

  /**
   * Unlike the other view model providers it has no key in createInjectorMap() and is read
   * directly by MainActivityComponent.inject().
   */
  public Provider<NativeAdViewModel> nativeAdViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Cached, so repeated get() calls return the instance created on the first call.
   */
  public Provider<ThumbCache> thumbCacheProvider;

  /**
   * Field initializers run before the constructor body, so these eight providers exist before
   * initialize() runs; each receives this component, and activityInjectorMap() and
   * fragmentInjectorMap() key them by the activity or service class they serve.
   */
  public Provider<Object> splashActivitySubcomponent =
      new SettingsProvider(this);

  public Provider<Object> mainActivitySubcomponent =
      new LoginProvider(this);

  public Provider<Object> textTransferServiceSubcomponent =
      new ChatProvider(this);

  public Provider<Object> tutorialActivitySubcomponent =
      new ProfileProvider(this);

  public Provider<Object> quoteActivitySubcomponent =
      new MainProvider(this);

  public Provider<Object> settingActivitySubcomponent =
      new HistoryProvider(this);

  public Provider<Object> bubbleModeActivitySubcomponent =
      new ConfigProvider(this);

  public Provider<Object> bubbleGuideActivitySubcomponent =
      new AccountProvider(this);

  /**
   * All wiring happens in initialize(); injectors read the provider fields, so they must not run
   * before this constructor has returned.
   */
  public AppComponent(
      AppModule appModuleParam,
      ChatModule chatModuleParam,
      Context instanceParam,
      SettingsProvider settingsProvider) {

    initialize(appModuleParam, chatModuleParam, instanceParam, settingsProvider);

  }

  /**
   * Returns a new ViewModelFactory on each call, so every injected target gets its own factory
   * object while the providers inside are shared. Keys are view model classes; EmptyViewModel and
   * TextRepeaterViewModel map to static holder instances instead of this component's fields, so
   * those two entries don't depend on initialize() having run.
   */
  public static ViewModelFactory createInjectorMap(AppComponent appComponent) {
    // view model class -> provider of that view model
    Map linkedHashMap = app.ui.helpers.UiHelpers.createLinkedHashMap(12);
    linkedHashMap.put(EmptyViewModel.class, ViewModelProvider.SingletonHolder.INSTANCE);
    linkedHashMap.put(MainViewModel.class, appComponent.mainViewModelProvider);
    linkedHashMap.put(StyleViewModel.class, appComponent.styleViewModelProvider);
    linkedHashMap.put(ArtViewModel.class, appComponent.artViewModelProvider);
    linkedHashMap.put(SuggestionViewModel.class, appComponent.suggestionViewModelProvider);
    linkedHashMap.put(QuoteViewModel.class, appComponent.quoteViewModelProvider);
    linkedHashMap.put(ChatListViewModel.class, appComponent.chatListViewModelProvider);
    linkedHashMap.put(BubbleModeViewModel.class, appComponent.bubbleModeViewModelProvider);
    linkedHashMap.put(DetailViewModel.class, appComponent.detailViewModelProvider);
    linkedHashMap.put(NumbersViewModel.class, appComponent.numbersViewModelProvider);
    linkedHashMap.put(TextRepeaterViewModel.class, TextRepeaterViewModelFactory.Holder.INSTANCE);
    linkedHashMap.put(HomeViewModel.class, appComponent.homeViewModelProvider);
    // Twelve entries are added before this check, so the map is not empty here and the caller gets
    // an unmodifiable view, whose put() throws UnsupportedOperationException.
    final Map map = linkedHashMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(linkedHashMap);

    return new ViewModelFactory(map);
  }

  /**
   * Only a ChatAssistantApp is accepted; any other object fails the cast with ClassCastException.
   * A fresh activity-level dispatcher is built for each call and set as the app's androidInjector.
   */
  @Override public void inject(Object instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector((ChatAssistantApp) instance, activityInjectorMap());
  }

  /**
   * Rebuilt on every call, not cached: eight activity and service classes mapped to their
   * providers. The application, the accessibility service and every activity injector except
   * MainActivity's use this map; MainActivityComponent builds its own larger one.
   */
  public final DispatchingAndroidInjector<Object> activityInjectorMap() {
    Map linkedHashMap = app.ui.helpers.UiHelpers.createLinkedHashMap(8);
    linkedHashMap.put(SplashActivity.class, splashActivitySubcomponent);
    linkedHashMap.put(MainActivity.class, mainActivitySubcomponent);
    linkedHashMap.put(TextTransferAccessibilityService.class, textTransferServiceSubcomponent);
    linkedHashMap.put(TutorialActivity.class, tutorialActivitySubcomponent);
    linkedHashMap.put(QuoteActivity.class, quoteActivitySubcomponent);
    linkedHashMap.put(SettingActivity.class, settingActivitySubcomponent);
    linkedHashMap.put(BubbleModeActivity.class, bubbleModeActivitySubcomponent);
    linkedHashMap.put(BubbleGuideActivity.class, bubbleGuideActivitySubcomponent);
    final Map map = linkedHashMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(linkedHashMap);

    // The second argument is Dagger's name-keyed map; leaving it empty means lookups go through
    // the class-keyed map alone.
    Map fragmentInjectorMap = Collections.emptyMap();
    return DispatchingAndroidInjector_Factory.newInstance(map, fragmentInjectorMap);
  }

  /**
   * Order matters: each constructor below receives provider fields that must already be assigned,
   * and a dependency assigned later would be passed as null. For example chatRepositoryProvider
   * takes sharedPreferencesProvider, textIndexProvider, placeholderProvider and
   * appDatabaseProvider, all assigned before it, and sharedPreferencesProvider in turn needs
   * applicationContextProvider, which needs contextProvider.
   */
  private void initialize(final AppModule appModuleParam,
      final ChatModule chatModuleParam, final Context instanceParam,
      final SettingsProvider settingsProviderParam) {
    // InstanceFactory returns the given context on every get(); Dagger's InstanceFactory.create
    // rejects a null context with NullPointerException.
    this.contextProvider = InstanceFactory.create(instanceParam);
    // DoubleCheck runs the wrapped provider at most once and returns the stored result afterwards,
    // so each provider wrapped this way yields one instance per component.
    this.applicationContextProvider = DoubleCheck.provider(new ApplicationContextProvider(
        appModuleParam, contextProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(new PreferencesProvider(
        appModuleParam, applicationContextProvider));
    // Text index and placeholder are built from the chat module alone, with no context.
    this.textIndexProvider = DoubleCheck.provider(new NameTransformerProvider(
        chatModuleParam));
    this.placeholderProvider = DoubleCheck.provider(new NumberTransformerProvider(
        chatModuleParam));
    // The database reads contextProvider directly, whereas preferences read
    // applicationContextProvider.
    this.appDatabaseProvider = DoubleCheck.provider(new DatabaseProvider(appModuleParam,
        contextProvider));
    this.chatRepositoryProvider = DoubleCheck.provider(new ChatRepositoryProvider(
        chatModuleParam, sharedPreferencesProvider, textIndexProvider, placeholderProvider,
        appDatabaseProvider));
    // View model providers are not wrapped in DoubleCheck, so no caching is added here; each
    // captures the cached repository provider, and this one also captures the application context
    // provider.
    this.mainViewModelProvider = new AssistantController_Factory(applicationContextProvider,
        chatRepositoryProvider);
    this.styleViewModelProvider = new OverviewViewModelFactory(chatRepositoryProvider);
    this.artViewModelProvider = new ArtViewModelFactory(chatRepositoryProvider);
    this.suggestionViewModelProvider = new SuggestionViewModelFactory(chatRepositoryProvider);
    this.quoteViewModelProvider = new QuoteViewModelProvider(chatRepositoryProvider);
    this.chatListViewModelProvider = new ChatListViewModel_Factory(chatRepositoryProvider);
    this.bubbleModeViewModelProvider = new BubbleModeViewModelProvider(
        chatRepositoryProvider);
    this.detailViewModelProvider = new DetailViewModelFactory(chatRepositoryProvider);
    this.numbersViewModelProvider = new NumbersViewModel_Factory(chatRepositoryProvider);
    this.homeViewModelProvider = new HomeViewModel_Factory(chatRepositoryProvider);
    // Stored in nativeAdViewModelProvider and injected into MainActivity as its
    // nativeAdController.
    this.nativeAdViewModelProvider = DoubleCheck.provider(new ChatServiceProvider(appModuleParam,
        applicationContextProvider));
    // Stored in thumbCacheProvider and injected into QuoteActivity as thumbCache.
    this.thumbCacheProvider = DoubleCheck.provider(new ServiceProvider(appModuleParam,
        applicationContextProvider));
  }

  /**
   * The constructor argument is ignored; create() throws NullPointerException for a null activity
   * through Preconditions.checkNotNull, then returns a new injector.
   */
  public final class SplashActivityFactory implements AndroidInjector.Factory<SplashActivity> {

    public SplashActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivityInjector(instance);
    }
  }

  /**
   * Keeps no state of its own; inject() works from its argument and the enclosing component's
   * fields.
   */
  public final class SplashActivityInjector implements AndroidInjector {

    public SplashActivityInjector(SplashActivity instance) {

    }

    @Override
    public void inject(Object instance) {
      // Dagger's members injector writes the activity's androidInjector field with the root
      // dispatcher; the view model factory follows.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((SplashActivity) instance, activityInjectorMap());
      ((SplashActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
    }
  }

  /**
   * Unlike the other activity factories, this one returns a MainActivityComponent, passing null as
   * its second constructor argument.
   */
  public final class MainActivityFactory implements AndroidInjector.Factory<MainActivity> {

    public MainActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivityComponent(instance, null);
    }
  }

  /**
   * Scope for one MainActivity: its seven fragment provider fields are created with the component,
   * and fragmentInjectorMap() combines them with the eight root entries. Fragment injectors are
   * inner classes of this component and hand that same map to each fragment they inject.
   */
  public final class MainActivityComponent implements AndroidInjector {

    public MainActivityComponent(MainActivity instance, SettingsProvider settingsProviderParam) {

    }

    @Override
    public void inject(Object instance) {
      // Uses fragmentInjectorMap() rather than activityInjectorMap(), so the activity's dispatcher
      // can resolve its fragments as well as the root classes; nativeAdController comes from a
      // DoubleCheck provider, so every MainActivity receives the same instance.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((MainActivity) instance, fragmentInjectorMap());
      ((MainActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      ((MainActivity) instance).nativeAdController = AppComponent.this.nativeAdViewModelProvider.get();
    }

    /**
     * Fifteen class keys: the eight root activity and service providers followed by seven fragment
     * providers, rebuilt on every call just like the root map.
     */
    public final DispatchingAndroidInjector<Object> fragmentInjectorMap() {
      Map linkedHashMap = app.ui.helpers.UiHelpers.createLinkedHashMap(15);
      linkedHashMap.put(SplashActivity.class, AppComponent.this.splashActivitySubcomponent);
      linkedHashMap.put(MainActivity.class, AppComponent.this.mainActivitySubcomponent);
      linkedHashMap.put(TextTransferAccessibilityService.class, AppComponent.this.textTransferServiceSubcomponent);
      linkedHashMap.put(TutorialActivity.class, AppComponent.this.tutorialActivitySubcomponent);
      linkedHashMap.put(QuoteActivity.class, AppComponent.this.quoteActivitySubcomponent);
      linkedHashMap.put(SettingActivity.class, AppComponent.this.settingActivitySubcomponent);
      linkedHashMap.put(BubbleModeActivity.class, AppComponent.this.bubbleModeActivitySubcomponent);
      linkedHashMap.put(BubbleGuideActivity.class, AppComponent.this.bubbleGuideActivitySubcomponent);
      linkedHashMap.put(StyleFragment.class, styleFragmentSubcomponent);
      linkedHashMap.put(ArtFragment.class, artFragmentSubcomponent);
      linkedHashMap.put(SuggestionFragment.class, suggestionFragmentSubcomponent);
      // NamesDialogFragment maps to chatFragmentSubcomponent, whose factory creates
      // ChatFragmentInjector.
      linkedHashMap.put(NamesDialogFragment.class, chatFragmentSubcomponent);
      linkedHashMap.put(LennyFaceFragment.class, lennyFaceFragmentSubcomponent);
      linkedHashMap.put(NumbersFragment.class, numbersFragmentSubcomponent);
      linkedHashMap.put(TextRepeaterFragment.class, textRepeaterFragmentSubcomponent);
      // Fifteen entries are always added, so the unmodifiable branch is the one taken.
      final Map map = linkedHashMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(linkedHashMap);

      Map fragmentInjectorMap = Collections.emptyMap();
      return DispatchingAndroidInjector_Factory.newInstance(map, fragmentInjectorMap);
    }

    /**
     * Instance field initializers run when the component is constructed, so each provider holds
     * this component, and each get() returns a new factory bound to it.
     */
    public Provider<Object> styleFragmentSubcomponent =
        new StyleFragmentFactoryProvider(this);

    public Provider<Object> artFragmentSubcomponent =
        new ArtFragmentFactoryProvider(this);

    public Provider<Object> suggestionFragmentSubcomponent =
        new SuggestionFragmentFactoryProvider(this);

    public Provider<Object> chatFragmentSubcomponent =
        new ChatFragmentFactoryProvider(this);

    public Provider<Object> lennyFaceFragmentSubcomponent =
        new LennyFaceFragmentFactoryProvider(this);

    public Provider<Object> numbersFragmentSubcomponent =
        new NumbersFragmentFactoryProvider(this);

    public Provider<Object> textRepeaterFragmentSubcomponent =
        new TextRepeaterFragmentFactoryProvider(this);

    /**
     * The argument is ignored; create() rejects a null StyleFragment with NullPointerException
     * before building the injector.
     */
    public final class StyleFragmentFactory implements AndroidInjector.Factory<StyleFragment> {

      public StyleFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(StyleFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StyleFragmentInjector(instance);
      }
    }

    public final class StyleFragmentInjector implements AndroidInjector {

      public StyleFragmentInjector(StyleFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        // Sets the fragment's dispatcher from the enclosing MainActivityComponent, so classes
        // looked up from inside StyleFragment resolve against the same fifteen-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector((StyleFragment) instance, fragmentInjectorMap());
        ((StyleFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Same pattern as StyleFragmentFactory: null check, then a new ArtFragmentInjector.
     */
    public final class ArtFragmentFactory implements AndroidInjector.Factory<ArtFragment> {

      public ArtFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(ArtFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ArtFragmentInjector(instance);
      }
    }

    public final class ArtFragmentInjector implements AndroidInjector {

      public ArtFragmentInjector(ArtFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        // Same fifteen-entry dispatcher as the other fragments, plus a new view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector((ArtFragment) instance, fragmentInjectorMap());
        ((ArtFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Null check, then a new SuggestionFragmentInjector; the constructor argument is ignored.
     */
    public final class SuggestionFragmentFactory implements AndroidInjector.Factory<SuggestionFragment> {

      public SuggestionFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(SuggestionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SuggestionFragmentInjector(instance);
      }
    }

    public final class SuggestionFragmentInjector implements AndroidInjector {

      public SuggestionFragmentInjector(SuggestionFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector((SuggestionFragment) instance, fragmentInjectorMap());
        ((SuggestionFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Keyed under NamesDialogFragment in fragmentInjectorMap() through chatFragmentSubcomponent.
     */
    public final class ChatFragmentFactory implements AndroidInjector.Factory<NamesDialogFragment> {

      public ChatFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(NamesDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ChatFragmentInjector(instance);
      }
    }

    public final class ChatFragmentInjector implements AndroidInjector {

      public ChatFragmentInjector(NamesDialogFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        // NamesDialogFragment goes through DaggerDialogFragment's members injector instead of
        // DaggerFragment's, yet it receives the same fifteen-entry map.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector((NamesDialogFragment) instance, fragmentInjectorMap());
        ((NamesDialogFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Null check, then a new LennyFaceFragmentInjector.
     */
    public final class LennyFaceFragmentFactory implements AndroidInjector.Factory<LennyFaceFragment> {

      public LennyFaceFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(LennyFaceFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LennyFaceFragmentInjector(instance);
      }
    }

    public final class LennyFaceFragmentInjector implements AndroidInjector {

      public LennyFaceFragmentInjector(LennyFaceFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector((LennyFaceFragment) instance, fragmentInjectorMap());
        ((LennyFaceFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Null check, then a new NumbersFragmentInjector.
     */
    public final class NumbersFragmentFactory implements AndroidInjector.Factory<NumbersFragment> {

      public NumbersFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(NumbersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NumbersFragmentInjector(instance);
      }
    }

    public final class NumbersFragmentInjector implements AndroidInjector {

      public NumbersFragmentInjector(NumbersFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector((NumbersFragment) instance, fragmentInjectorMap());
        ((NumbersFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }

    /**
     * Null check, then a new TextRepeaterFragmentInjector.
     */
    public final class TextRepeaterFragmentFactory implements AndroidInjector.Factory<TextRepeaterFragment> {

      public TextRepeaterFragmentFactory(SettingsProvider settingsProviderParam) {

      }

      @Override
      public AndroidInjector create(TextRepeaterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TextRepeaterFragmentInjector(instance);
      }
    }

    public final class TextRepeaterFragmentInjector implements AndroidInjector {

      public TextRepeaterFragmentInjector(TextRepeaterFragment instance) {

      }

      @Override
      public void inject(Object instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector((TextRepeaterFragment) instance, fragmentInjectorMap());
        ((TextRepeaterFragment) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      }
    }
  }

  /**
   * Creates the accessibility service's injector after rejecting a null service.
   */
  public final class TextTransferServiceFactory implements AndroidInjector.Factory<TextTransferAccessibilityService> {

    public TextTransferServiceFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(TextTransferAccessibilityService instance) {
      Preconditions.checkNotNull(instance);
      return new TextTransferServiceInjector(instance);
    }
  }

  /**
   * The service receives three fields: the root dispatcher, a new view model factory and the
   * cached SharedPreferences.
   */
  public final class TextTransferServiceInjector implements AndroidInjector {

    public TextTransferServiceInjector(TextTransferAccessibilityService instance) {

    }

    /**
     * androidInjector is assigned directly rather than through a Dagger members injector; the
     * preferences object is the same cached instance that ChatRepositoryProvider and
     * TutorialActivity receive.
     */
    @Override
    public void inject(Object instance) {
      ((TextTransferAccessibilityService) instance).androidInjector = activityInjectorMap();
      ((TextTransferAccessibilityService) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      ((TextTransferAccessibilityService) instance).sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
    }
  }

  /**
   * Null check, then a new TutorialActivityInjector; the constructor argument is ignored.
   */
  public final class TutorialActivityFactory implements AndroidInjector.Factory<TutorialActivity> {

    public TutorialActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(TutorialActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TutorialActivityInjector(instance);
    }
  }

  public final class TutorialActivityInjector implements AndroidInjector {

    public TutorialActivityInjector(TutorialActivity instance) {

    }

    /**
     * Besides the root dispatcher and a new view model factory, TutorialActivity receives the
     * cached SharedPreferences instance.
     */
    @Override
    public void inject(Object instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((TutorialActivity) instance, activityInjectorMap());
      ((TutorialActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      ((TutorialActivity) instance).sharedPreferences = AppComponent.this.sharedPreferencesProvider.get();
    }
  }

  /**
   * Null check, then a new QuoteActivityInjector.
   */
  public final class QuoteActivityFactory implements AndroidInjector.Factory<QuoteActivity> {

    public QuoteActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(QuoteActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuoteActivityInjector(instance);
    }
  }

  /**
   * Injects QuoteActivity with the root dispatcher, a new view model factory and the cached
   * ThumbCache.
   */
  public final class QuoteActivityInjector implements AndroidInjector {

    public QuoteActivityInjector(QuoteActivity instance) {

    }

    /**
     * thumbCache comes from a DoubleCheck provider, so all QuoteActivity instances share one
     * ThumbCache.
     */
    @Override
    public void inject(Object instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((QuoteActivity) instance, activityInjectorMap());
      ((QuoteActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
      ((QuoteActivity) instance).thumbCache = AppComponent.this.thumbCacheProvider.get();
    }
  }

  /**
   * Null check, then a new SettingActivityInjector.
   */
  public final class SettingActivityFactory implements AndroidInjector.Factory<SettingActivity> {

    public SettingActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(SettingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingActivityInjector(instance);
    }
  }

  /**
   * Sets only the root dispatcher and a new view model factory.
   */
  public final class SettingActivityInjector implements AndroidInjector {

    public SettingActivityInjector(SettingActivity instance) {

    }

    @Override
    public void inject(Object instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((SettingActivity) instance, activityInjectorMap());
      ((SettingActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
    }
  }

  /**
   * Null check, then a new BubbleModeActivityInjector.
   */
  public final class BubbleModeActivityFactory implements AndroidInjector.Factory<BubbleModeActivity> {

    public BubbleModeActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(BubbleModeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BubbleModeActivityInjector(instance);
    }
  }

  /**
   * Sets only the root dispatcher and a new view model factory.
   */
  public final class BubbleModeActivityInjector implements AndroidInjector {

    public BubbleModeActivityInjector(BubbleModeActivity instance) {

    }

    @Override
    public void inject(Object instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BubbleModeActivity) instance, activityInjectorMap());
      ((BubbleModeActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
    }
  }

  /**
   * Null check, then a new BubbleGuideActivityInjector.
   */
  public final class BubbleGuideActivityFactory implements AndroidInjector.Factory<BubbleGuideActivity> {

    public BubbleGuideActivityFactory(SettingsProvider settingsProviderParam) {

    }

    @Override
    public AndroidInjector create(BubbleGuideActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BubbleGuideActivityInjector(instance);
    }
  }

  /**
   * Sets only the root dispatcher and a new view model factory, like the splash and settings
   * injectors.
   */
  public final class BubbleGuideActivityInjector implements AndroidInjector {

    public BubbleGuideActivityInjector(BubbleGuideActivity instance) {

    }

    @Override
    public void inject(Object instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector((BubbleGuideActivity) instance, activityInjectorMap());
      ((BubbleGuideActivity) instance).viewModelFactory = createInjectorMap(AppComponent.this);
    }
  }
}
