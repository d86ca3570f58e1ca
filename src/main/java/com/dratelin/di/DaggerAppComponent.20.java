package com.dratelin.di;
import com.dratelin.MyApplication;
import com.dratelin.attachment.AttachmentDetailsActivity;
import com.dratelin.attachment.AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory;
import com.dratelin.attachment.AttachmentDetailsActivityModule_ProvideStorageFactory;
import com.dratelin.attachment.AttachmentDetailsActivityModule_ProvideViewModelFactory;
import com.dratelin.attachment.AttachmentDetailsActivity_MembersInjector;
import com.dratelin.attachment.AttachmentDetailsViewModel;
import com.dratelin.attachment.AttachmentDetailsViewModelFactory;
import com.dratelin.authentication.AuthenticationViewModelFactory;
import com.dratelin.authentication.login.LoginActivity;
import com.dratelin.authentication.login.LoginActivityModule_ProvideViewModelFactory;
import com.dratelin.authentication.login.LoginActivity_MembersInjector;
import com.dratelin.authentication.login.LoginViewModel;
import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.models.filter.Filterable;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.filter.FilterActivity;
import com.dratelin.filter.FilterActivityModule;
import com.dratelin.filter.FilterActivityModule_ProvideViewModelFactory;
import com.dratelin.filter.FilterActivity_MembersInjector;
import com.dratelin.filter.FilterViewModel;
import com.dratelin.filter.FilterViewModelFactory;
import com.dratelin.mailbox.MailboxViewModelFactory;
import com.dratelin.mailbox.compose.ComposeActivity;
import com.dratelin.mailbox.compose.ComposeActivityModule_ProvideViewModelFactory;
import com.dratelin.mailbox.compose.ComposeActivity_MembersInjector;
import com.dratelin.mailbox.compose.ComposeViewModel;
import com.dratelin.mailbox.recipients.RecipientActivity;
import com.dratelin.mailbox.recipients.RecipientActivityModule_ProvideViewModelFactory;
import com.dratelin.mailbox.recipients.RecipientActivity_MembersInjector;
import com.dratelin.mailbox.recipients.RecipientViewModel;
import com.dratelin.main.MainActivity;
import com.dratelin.main.MainActivityModule_ProvideNavigationHandlerFactory;
import com.dratelin.main.MainActivityModule_ProvideViewModelFactory;
import com.dratelin.main.MainActivity_MembersInjector;
import com.dratelin.main.MainViewModel;
import com.dratelin.main.MainViewModelFactory;
import com.dratelin.selection.MultiSelectionActivity;
import com.dratelin.selection.MultiSelectionActivity_MembersInjector;
import com.dratelin.splash.SplashActivity;
import com.dratelin.splash.SplashActivityModule_ProvideViewModelFactory;
import com.dratelin.splash.SplashActivity_MembersInjector;
import com.dratelin.splash.SplashViewModel;
import com.dratelin.splash.SplashViewModelFactory;
import com.dratelin.storage.Storage;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component built once per MyApplication; each activity type gets its own subcomponent, and
 * every subcomponent reads the app-wide providers through DaggerAppComponent.this, so repositories
 * and prefs come from the same providers for every screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private final MyApplication application;

  /**
   * One String provider feeds every setDummy/setDummy1/setDummy2/setDummy3 injection below; each
   * base-class layer receives its own get() call, so a change to this binding reaches every
   * activity at once.
   */
  private Provider<String> provideDummyObjectProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsDaoProvider2;

  private Provider<MailboxRepository> provideMailboxRepositoryProvider;

  private Provider<LocalMailboxDao> provideLocalMailboxDaoProvider;

  private Provider<NotificationRepository> provideNotificationListDaoProvider;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  /**
   * Only entry point for creating the component: application must be set before build(), otherwise
   * checkBuilderRequirement throws.
   */
  private static final class Builder implements AppComponent.Builder {
    private MyApplication application;

    @Override
    public DaggerAppComponent.Builder application(MyApplication applicationParam) {
      // Null is rejected here, at the call site, rather than surfacing later when a view-model
      // factory receives the application.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, MyApplication.class);
      // The NetworkModule is always created fresh here; callers cannot supply their own instance
      // through this builder.
      return new DaggerAppComponent(new NetworkModule(), application);
    }
  }

  /**
   * Created per MainActivity launch; a null activity fails at once instead of producing a
   * subcomponent that cannot build its view model.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivity activity;

    private MainActivitySubcomponentImpl(MainActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Built anew on every call, but its five arguments come from the shared root providers, so
     * only the factory object is per-call.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideAuthenticationRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideNotificationListDaoProvider.get(), DaggerAppComponent.this.provideSettingsDaoProvider2.get());
    }

    private MainViewModel getMainViewModel() {
      // The activity is passed so the view model is obtained for that activity instance, not the
      // application.
      return MainActivityModule_ProvideViewModelFactory.provideViewModel(activity, getMainViewModelFactory());
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Order follows the class hierarchy: the Android injector first, then each base class's
     * member, then MainActivity's own fields. Adding a base class means adding its injector line
     * in the same position.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
      // The navigation handler comes from a static module method with no graph inputs, so each
      // injection gets whatever that method returns.
      MainActivity_MembersInjector.injectNavigationHandler(instance, MainActivityModule_ProvideNavigationHandlerFactory.provideNavigationHandler());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  private final class LoginActivitySubcomponentImpl implements ActivityBuilderModule_BindLoginActivity.LoginActivitySubcomponent {
    private final LoginActivity activity;

    private LoginActivitySubcomponentImpl(LoginActivity activityParam) {
      this.activity = activityParam;
    }

    private AuthenticationViewModelFactory getAuthenticationViewModelFactory() {
      // Unlike the other screens, the login factory also receives the application itself along
      // with the repository and prefs.
      return new AuthenticationViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideAuthenticationRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideViewModelFactory.provideViewModel(activity, getAuthenticationViewModelFactory());
    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    /**
     * LoginActivity sits under the validation base as well, so it receives all four dummy setters,
     * up to setDummy3.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
      BaseValidationActivity_MembersInjector.injectSetDummy3(instance, provideDummyObjectProvider.get());
      LoginActivity_MembersInjector.injectViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private final SplashActivity activity;

    private SplashActivitySubcomponentImpl(SplashActivity activityParam) {
      this.activity = activityParam;
    }

    private SplashViewModelFactory getSplashViewModelFactory() {
      // Splash needs only prefs and settings; no user or notification repositories are resolved
      // for this screen.
      return new SplashViewModelFactory(DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSettingsDaoProvider2.get());
    }

    private SplashViewModel getSplashViewModel() {
      return SplashActivityModule_ProvideViewModelFactory.provideViewModel(activity, getSplashViewModelFactory());
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Splash derives from BaseActivity only, so just the first dummy setter applies; adding
     * toolbar or binding bases requires the matching injector lines here.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  private final class AttachmentDetailsActivitySubcomponentFactory implements ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent create(AttachmentDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AttachmentDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class AttachmentDetailsActivitySubcomponentImpl implements ActivityBuilderModule_BindAttachmentDetailsActivity.AttachmentDetailsActivitySubcomponent {
    private final AttachmentDetailsActivity activity;

    private AttachmentDetailsActivitySubcomponentImpl(AttachmentDetailsActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * Storage depends on the activity, so a new one is resolved for each call; the view-model
     * factory below calls this once per build.
     */
    private Storage getStorage() {
      return AttachmentDetailsActivityModule_ProvideStorageFactory.provideStorage(activity);
    }

    private AttachmentDetailsViewModelFactory getAttachmentDetailsViewModelFactory() {
      // The activity is handed to both the storage and the factory, so both are tied to this
      // screen's lifetime alongside the app-wide repositories.
      return AttachmentDetailsActivityModule_ProvideAttachmentDetailsViewModelFactoryFactory.provideAttachmentDetailsViewModelFactory(DaggerAppComponent.this.application, activity, DaggerAppComponent.this.provideAttachmentRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), getStorage());
    }

    private AttachmentDetailsViewModel getAttachmentDetailsViewModel() {
      return AttachmentDetailsActivityModule_ProvideViewModelFactory.provideViewModel(activity, getAttachmentDetailsViewModelFactory());
    }

    @Override
    public void inject(AttachmentDetailsActivity instance) {
      injectAttachmentDetailsActivity(instance);
    }

    private AttachmentDetailsActivity injectAttachmentDetailsActivity(AttachmentDetailsActivity instance
        ) {
      // Toolbar and binding bases apply here but not validation, so setDummy3 is absent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
      AttachmentDetailsActivity_MembersInjector.injectViewModel(instance, getAttachmentDetailsViewModel());
      return instance;
    }
  }

  private final class ComposeActivitySubcomponentFactory implements ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent create(ComposeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ComposeActivitySubcomponentImpl(activity);
    }
  }

  private final class ComposeActivitySubcomponentImpl implements ActivityBuilderModule_BindComposeActivity.ComposeActivitySubcomponent {
    private final ComposeActivity activity;

    private ComposeActivitySubcomponentImpl(ComposeActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * The same four arguments are built in RecipientActivitySubcomponentImpl; a change to
     * MailboxViewModelFactory's constructor has to be made in both places.
     */
    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(DaggerAppComponent.this.provideMailboxRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideLocalMailboxDaoProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    private ComposeViewModel getComposeViewModel() {
      return ComposeActivityModule_ProvideViewModelFactory.provideViewModel(activity, getMailboxViewModelFactory());
    }

    @Override
    public void inject(ComposeActivity instance) {
      injectComposeActivity(instance);
    }

    /**
     * Compose uses the validation base, so, as with login, all four dummy setters run before the
     * view model is set.
     */
    private ComposeActivity injectComposeActivity(ComposeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
      BaseValidationActivity_MembersInjector.injectSetDummy3(instance, provideDummyObjectProvider.get());
      ComposeActivity_MembersInjector.injectViewModel(instance, getComposeViewModel());
      return instance;
    }
  }

  private final class RecipientActivitySubcomponentFactory implements ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent create(RecipientActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecipientActivitySubcomponentImpl(activity);
    }
  }

  private final class RecipientActivitySubcomponentImpl implements ActivityBuilderModule_BindRecipientActivity.RecipientActivitySubcomponent {
    private final RecipientActivity activity;

    private RecipientActivitySubcomponentImpl(RecipientActivity activityParam) {
      this.activity = activityParam;
    }

    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(DaggerAppComponent.this.provideMailboxRepositoryProvider.get(), DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideLocalMailboxDaoProvider.get(), DaggerAppComponent.this.providePrefsProvider.get());
    }

    private RecipientViewModel getRecipientViewModel() {
      // Recipient and compose share MailboxViewModelFactory but request different view-model types
      // through their own module methods.
      return RecipientActivityModule_ProvideViewModelFactory.provideViewModel(activity, getMailboxViewModelFactory());
    }

    @Override
    public void inject(RecipientActivity instance) {
      injectRecipientActivity(instance);
    }

    private RecipientActivity injectRecipientActivity(RecipientActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
      RecipientActivity_MembersInjector.injectViewModel(instance, getRecipientViewModel());
      return instance;
    }
  }

  private final class FilterActivitySubcomponentFactory implements ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent create(FilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FilterActivitySubcomponentImpl(activity);
    }
  }

  private final class FilterActivitySubcomponentImpl implements ActivityBuilderModule_BindFilterActivity.FilterActivitySubcomponent {
    private final FilterActivity activity;

    private FilterActivitySubcomponentImpl(FilterActivity activityParam) {
      this.activity = activityParam;
    }

    /**
     * The filter items come from the activity via FilterActivityModule, so they are read again on
     * each call; whatever the activity provides, whether empty or not, is passed straight to the
     * factory.
     */
    private Filterable[] getFilterableArray() {
      return FilterActivityModule.provideArguments(activity);
    }

    private FilterViewModelFactory getFilterViewModelFactory() {
      return new FilterViewModelFactory(getFilterableArray());
    }

    private FilterViewModel getFilterViewModel() {
      return FilterActivityModule_ProvideViewModelFactory.provideViewModel(activity, getFilterViewModelFactory());
    }

    @Override
    public void inject(FilterActivity instance) {
      injectFilterActivity(instance);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      FilterActivity_MembersInjector.injectViewModel(instance, getFilterViewModel());
      return instance;
    }
  }

  private final class MultiSelectionActivitySubcomponentFactory implements ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent create(MultiSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MultiSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class MultiSelectionActivitySubcomponentImpl implements ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent {
    /**
     * The activity argument is not stored; this subcomponent has no activity-scoped bindings.
     */
    private MultiSelectionActivitySubcomponentImpl(MultiSelectionActivity activity) {
    }

    @Override
    public void inject(MultiSelectionActivity instance) {
      injectMultiSelectionActivity(instance);
    }

    /**
     * The same hierarchy order as the other screens: Android injector, BaseActivity, toolbar base,
     * then the view model.
     */
    private MultiSelectionActivity injectMultiSelectionActivity(MultiSelectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
      MultiSelectionActivity_MembersInjector.injectViewModel(instance, getMultiSelectionViewModel());
      return instance;
    }
  }
}
