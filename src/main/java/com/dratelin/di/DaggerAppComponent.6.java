package com.dratelin.di;
import com.dratelin.MyApplication;
import com.dratelin.MyApplication_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModelFactory;
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment;
import com.dratelin.assignments.solve.types.hotspottype.HotspotFragment;
import com.dratelin.assignments.solve.types.matchingtype.MatchingFragment;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.daos.announcements.RemoteAnnouncementsDao;
import com.dratelin.data.daos.classvisits.RemoteClassVisitsDao;
import com.dratelin.data.daos.eportfolios.RemoteEPortfolioDao;
import com.dratelin.data.daos.homeloction.RemoteHomeLocationDao;
import com.dratelin.data.daos.homeloction.RemoteW3WDao;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.daos.profile.RemoteProfileDao;
import com.dratelin.data.daos.reportcards.RemoteReportCardsDao;
import com.dratelin.data.daos.support.RemoteSupportDao;
import com.dratelin.data.daos.surveys.RemoteSurveysDao;
import com.dratelin.data.network.intercepters.W3WApiKeyInterceptor_Factory;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.announcements.AnnouncementsRepository;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.homelocation.HomeLocationRepository;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.profile.ProfileRepository;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.surveys.SurveysRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.mailbox.MailboxViewModelFactory;
import com.dratelin.mailbox.draft.DraftFragment;
import com.dratelin.mailbox.draft.DraftFragmentModule_ProvideViewModelFactory;
import com.dratelin.mailbox.draft.DraftFragment_MembersInjector;
import com.dratelin.mailbox.draft.DraftViewModel;
import com.dratelin.notification.NotificationListFragment;
import com.dratelin.notification.NotificationListFragmentModule_ProvideNavigationHandlerFactory;
import com.dratelin.notification.NotificationListFragmentModule_ProvideViewModelFactory;
import com.dratelin.notification.NotificationListFragment_MembersInjector;
import com.dratelin.notification.NotificationListViewModel;
import com.dratelin.notification.NotificationListViewModelFactory;
import com.dratelin.profile.ProfileViewModelFactory;
import com.dratelin.profile.experiences.ExperiencesFragment;
import com.dratelin.profile.experiences.ExperiencesFragmentModule_ProvideViewModelFactory;
import com.dratelin.profile.experiences.ExperiencesFragment_MembersInjector;
import com.dratelin.profile.experiences.ExperiencesViewModel;
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet;
import com.dratelin.profile.experiences.addExperiences.AddExperienceBottomSheet_MembersInjector;
import com.dratelin.profile.experiences.addExperiences.AddExperienceModule_ProvideViewModelFactory;
import com.dratelin.profile.experiences.addExperiences.AddExperienceViewModel;
import com.squareup.moshi.Moshi;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Each dependency is held as a Provider field. A field must be assigned before any
 * provider that reads it is built. In initialize3, every provider is wrapped in DoubleCheck, so
 * within this component each .get() returns one shared instance. Fragment subcomponents read these
 * fields directly instead of holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnnouncementsRepository> provideAnnouncementsRepositoryProvider;
  private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;
  private Provider<BindingAdapters> provideBindingAdaptersProvider;
  private Provider<RemoteClassVisitsDao> provideClassVisitsDaoProvider;
  private Provider<ClassVisitsRepository> provideClassVisitsDaoProvider2;
  private Provider<String> provideDummyObjectProvider;
  private Provider<EPortfolioRepository> provideEportfolioRepositoryProvider;
  private Provider<HomeLocationRepository> provideHomeLocationRepositoryProvider;
  private Provider<LocalMailboxDao> provideLocalMailboxDaoProvider;
  private Provider<MailboxRepository> provideMailboxRepositoryProvider;
  private Provider<NotificationRepository> provideNotificationListDaoProvider;
  private Provider<Prefs> providePrefsProvider;
  private Provider<ProfileRepository> provideProfileRepositoryProvider;
  private Provider<RemoteAnnouncementsDao> provideRemoteAnnouncementsDaoProvider;
  private Provider<RemoteEPortfolioDao> provideRemoteEportfolioDaoProvider;
  private Provider<RemoteHomeLocationDao> provideRemoteHomeLocationDaoProvider;
  private Provider<RemoteProfileDao> provideRemoteProfileDaoProvider;
  private Provider<RemoteReportCardsDao> provideRemoteReportCardsDaoProvider;
  private Provider<RemoteSupportDao> provideRemoteSupportDaoProvider;
  private Provider<RemoteSurveysDao> provideRemoteSurveysDaoProvider;
  private Provider<RemoteW3WDao> provideRemoteW3WDaoProvider;
  private Provider<ReportCardsRepository> provideReportCardsRepositoryProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<SettingsRepository> provideSettingsDaoProvider2;
  private Provider<SupportRepository> provideSupportRepositoryProvider;
  private Provider<SurveysRepository> provideSurveysRepositoryProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;
  private Provider<Moshi> provideW3WMoshiProvider;
  private Provider<OkHttpClient> provideW3WOkHttpProvider;
  private Provider<Retrofit> provideW3WRetrofitProvider;

  /**
   * Order matters here because each factory captures the Provider field as it stands when create
   * is called. provideRetrofitProvider must already be assigned, so this runs after the step that
   * sets it. Within this method, each DAO is assigned before the repository that wraps it. If a
   * repository line moved above its DAO line, it would capture null and fail on first get().
   */
  private void initialize3(NetworkModule module, MyApplication application) {
    provideRemoteEportfolioDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteEportfolioDaoFactory.create(provideRetrofitProvider));
    provideEportfolioRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideEportfolioRepositoryFactory.create(provideRemoteEportfolioDaoProvider));
    provideRemoteHomeLocationDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteHomeLocationDaoFactory.create(provideRetrofitProvider));
    // The what3words API uses its own OkHttp client, Moshi and Retrofit instances
    provideW3WOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideW3WOkHttpFactory.create(module, W3WApiKeyInterceptor_Factory.create()));
    provideW3WMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideW3WMoshiFactory.create(module));
    provideW3WRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideW3WRetrofitFactory.create(module, provideW3WOkHttpProvider, provideW3WMoshiProvider));
    provideRemoteW3WDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteW3WDaoFactory.create(provideW3WRetrofitProvider));
    // This is the only repository here built from two DAOs. Both
    // provideRemoteHomeLocationDaoProvider and provideRemoteW3WDaoProvider must be assigned above
    // this line.
    provideHomeLocationRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideHomeLocationRepositoryFactory.create(provideRemoteHomeLocationDaoProvider, provideRemoteW3WDaoProvider));
    provideRemoteAnnouncementsDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteAnnouncementsDaoFactory.create(provideRetrofitProvider));
    provideAnnouncementsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAnnouncementsRepositoryFactory.create(provideRemoteAnnouncementsDaoProvider));
    provideRemoteProfileDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteProfileDaoFactory.create(provideRetrofitProvider));
    provideProfileRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideProfileRepositoryFactory.create(provideRemoteProfileDaoProvider));
    provideRemoteSupportDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteSupportDaoFactory.create(provideRetrofitProvider));
    provideSupportRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSupportRepositoryFactory.create(provideRemoteSupportDaoProvider));
    provideRemoteSurveysDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteSurveysDaoFactory.create(provideRetrofitProvider));
    provideSurveysRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSurveysRepositoryFactory.create(provideRemoteSurveysDaoProvider));
    provideRemoteReportCardsDaoProvider = DoubleCheck.provider(DaosModule_ProvideRemoteReportCardsDaoFactory.create(provideRetrofitProvider));
    provideReportCardsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideReportCardsRepositoryFactory.create(provideRemoteReportCardsDaoProvider));
    provideClassVisitsDaoProvider = DoubleCheck.provider(DaosModule_ProvideClassVisitsDaoFactory.create(provideRetrofitProvider));
    // The field name says Dao, but its type is ClassVisitsRepository. It wraps
    // provideClassVisitsDaoProvider, which holds the RemoteClassVisitsDao.
    provideClassVisitsDaoProvider2 = DoubleCheck.provider(RepositoriesModule_ProvideClassVisitsDaoFactory.create(provideClassVisitsDaoProvider));
  }

  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  /**
   * The Android injector goes in before the binding adapters. Both come from component-level
   * providers, so provideBindingAdaptersProvider.get() returns the same instance on every inject.
   */
  private MyApplication injectMyApplication(MyApplication application) {
    DaggerApplication_MembersInjector.injectAndroidInjector(application, getDispatchingAndroidInjectorOfObject());
    MyApplication_MembersInjector.injectBindingAdapters(application, provideBindingAdaptersProvider.get());
    return application;
  }

  private final class ExperiencesFragmentSubcomponentImpl implements FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent {
    private final ExperiencesFragment arg0;

    private ExperiencesFragmentSubcomponentImpl(ExperiencesFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(ExperiencesFragment arg0) {
      injectExperiencesFragment(arg0);
    }

    /**
     * A new ProfileViewModelFactory is built on every call. Its repositories and prefs come from
     * the shared providers, so only the factory object itself is new.
     */
    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    /**
     * The fragment is passed with the factory, so the ViewModel is resolved against this fragment
     * instance.
     */
    private ExperiencesViewModel getExperiencesViewModel() {
      return ExperiencesFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    /**
     * The injection order follows the class hierarchy: the DaggerFragment injector first, then the
     * BaseFragment dummy string, then this fragment's ViewModel. The ViewModel is created only at
     * this step, after the base members are set.
     */
    private ExperiencesFragment injectExperiencesFragment(ExperiencesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ExperiencesFragment_MembersInjector.injectViewModel(instance, getExperiencesViewModel());
      return instance;
    }
  }

  private final class ExperiencesFragmentSubcomponentFactory implements FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindExperiencesFragment.ExperiencesFragmentSubcomponent create(
        ExperiencesFragment arg0) {
      // A null fragment is rejected here, before a subcomponent is built around it. Every
      // subcomponent below relies on arg0 being non-null.
      Preconditions.checkNotNull(arg0);
      return new ExperiencesFragmentSubcomponentImpl(arg0);
    }
  }

  private final class DraftFragmentSubcomponentImpl implements FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent {
    private final DraftFragment arg0;

    private DraftFragmentSubcomponentImpl(DraftFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(DraftFragment arg0) {
      injectDraftFragment(arg0);
    }

    /**
     * This factory takes four dependencies, including the local mailbox DAO. All four come from
     * shared providers. A new factory object is created on every injection.
     */
    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(provideMailboxRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideLocalMailboxDaoProvider.get(), providePrefsProvider.get());
    }

    private DraftViewModel getDraftViewModel() {
      return DraftFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getMailboxViewModelFactory());
    }

    /**
     * The order is the same as in the other DaggerFragment subclasses: the Android injector, then
     * the dummy, then the DraftViewModel.
     */
    private DraftFragment injectDraftFragment(DraftFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      DraftFragment_MembersInjector.injectViewModel(instance, getDraftViewModel());
      return instance;
    }
  }

  private final class DraftFragmentSubcomponentFactory implements FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindDraftFragmentFragment.DraftFragmentSubcomponent create(
        DraftFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DraftFragmentSubcomponentImpl(arg0);
    }
  }

  private final class AddExperienceBottomSheetSubcomponentImpl implements FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent {
    private final AddExperienceBottomSheet arg0;

    private AddExperienceBottomSheetSubcomponentImpl(AddExperienceBottomSheet arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(AddExperienceBottomSheet arg0) {
      injectAddExperienceBottomSheet(arg0);
    }

    /**
     * This duplicates the profile factory built in the Experiences subcomponent. Each subcomponent
     * builds its own factory instance over the same shared repositories.
     */
    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private AddExperienceViewModel getAddExperienceViewModel() {
      return AddExperienceModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    /**
     * The bottom sheet gets no Android injector. It gets two dummy strings, one for each base
     * class, from the same provider, so both fields hold the same String instance. The ViewModel
     * is injected last.
     */
    private AddExperienceBottomSheet injectAddExperienceBottomSheet(AddExperienceBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      AddExperienceBottomSheet_MembersInjector.injectViewModel(instance, getAddExperienceViewModel());
      return instance;
    }
  }

  private final class AddExperienceBottomSheetSubcomponentFactory implements FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddExperienceBottomSheet.AddExperienceBottomSheetSubcomponent create(
        AddExperienceBottomSheet arg0) {
      Preconditions.checkNotNull(arg0);
      return new AddExperienceBottomSheetSubcomponentImpl(arg0);
    }
  }

  private final class MatchingFragmentSubcomponentImpl implements FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent {
    private final MatchingFragment arg0;

    private MatchingFragmentSubcomponentImpl(MatchingFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(MatchingFragment arg0) {
      injectMatchingFragment(arg0);
    }

    /**
     * This builder is repeated in the Matching, Hotspot and FillBlank subcomponents. All three
     * share the one AssignmentsRepository instance from provideAssignmentsRepositoryProvider.
     */
    private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
      return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
    }

    private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
      return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getBaseQuestionTypeViewModelFactory());
    }

    /**
     * Question-type fragments get only the ViewModel. No Android injector or dummy is injected for
     * them.
     */
    private MatchingFragment injectMatchingFragment(MatchingFragment instance) {
      BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, getBaseQuestionTypeViewModel());
      return instance;
    }
  }

  private final class MatchingFragmentSubcomponentFactory implements FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindMatchingFragment.MatchingFragmentSubcomponent create(
        MatchingFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MatchingFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HotspotFragmentSubcomponentImpl implements FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent {
    private final HotspotFragment arg0;

    private HotspotFragmentSubcomponentImpl(HotspotFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(HotspotFragment arg0) {
      injectHotspotFragment(arg0);
    }

    private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
      return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
    }

    private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
      return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getBaseQuestionTypeViewModelFactory());
    }

    /**
     * This follows the same single-step injection as Matching. The ViewModel is tied to this
     * HotspotFragment through arg0.
     */
    private HotspotFragment injectHotspotFragment(HotspotFragment instance) {
      BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, getBaseQuestionTypeViewModel());
      return instance;
    }
  }

  private final class HotspotFragmentSubcomponentFactory implements FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindHotspotFragment.HotspotFragmentSubcomponent create(
        HotspotFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HotspotFragmentSubcomponentImpl(arg0);
    }
  }

  private final class FillBlankFragmentSubcomponentImpl implements FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent {
    private final FillBlankFragment arg0;

    private FillBlankFragmentSubcomponentImpl(FillBlankFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(FillBlankFragment arg0) {
      injectFillBlankFragment(arg0);
    }

    private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
      return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
    }

    private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
      return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getBaseQuestionTypeViewModelFactory());
    }

    /**
     * This follows the same single-step injection as the other question types.
     */
    private FillBlankFragment injectFillBlankFragment(FillBlankFragment instance) {
      BaseQuestionTypeFragment_MembersInjector.injectViewModel(instance, getBaseQuestionTypeViewModel());
      return instance;
    }
  }

  private final class NotificationListFragmentSubcomponentImpl implements FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent {
    private final NotificationListFragment arg0;

    private NotificationListFragmentSubcomponentImpl(NotificationListFragment arg0) {
      this.arg0 = arg0;
    }

    @Override
    public void inject(NotificationListFragment arg0) {
      injectNotificationListFragment(arg0);
    }

    private NotificationListViewModelFactory getNotificationListViewModelFactory() {
      // The field names read ListDao and SettingsDao2, but they supply NotificationRepository and
      // SettingsRepository, which is what the factory takes.
      return new NotificationListViewModelFactory(provideNotificationListDaoProvider.get(), provideSettingsDaoProvider2.get());
    }

    private NotificationListViewModel getNotificationListViewModel() {
      return NotificationListFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getNotificationListViewModelFactory());
    }

    /**
     * The navigation handler comes from a static module method with no component dependency. It is
     * injected last, after the ViewModel.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      NotificationListFragment_MembersInjector.injectViewModel(instance, getNotificationListViewModel());
      NotificationListFragment_MembersInjector.injectNavigationHandler(instance, NotificationListFragmentModule_ProvideNavigationHandlerFactory.provideNavigationHandler());
      return instance;
    }
  }

  private final class NotificationListFragmentSubcomponentFactory implements FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindNotificationListFragment.NotificationListFragmentSubcomponent create(
        NotificationListFragment arg0) {
      // A null fragment is rejected before a NotificationListFragmentSubcomponentImpl is created
      // around it.
      Preconditions.checkNotNull(arg0);
      return new NotificationListFragmentSubcomponentImpl(arg0);
    }
  }
}
