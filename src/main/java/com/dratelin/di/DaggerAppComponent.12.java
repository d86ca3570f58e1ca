package com.dratelin.di;
import com.dratelin.announcements.AnnouncementsFragment;
import com.dratelin.announcements.AnnouncementsFragmentModule_ProvideViewModelFactory;
import com.dratelin.announcements.AnnouncementsFragment_MembersInjector;
import com.dratelin.announcements.AnnouncementsViewModel;
import com.dratelin.announcements.AnnouncementsViewModelFactory;
import com.dratelin.chat.chatmessages.ChatMessagesFragment;
import com.dratelin.chat.chatmessages.ChatMessagesFragmentArgs;
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.announcements.AnnouncementsRepository;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.homelocation.HomeLocationRepository;
import com.dratelin.data.repositories.schedule.ScheduleRepository;
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.switchsemester.SwitchSemesterRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.socket.MessagesSocket;
import com.dratelin.eportfolio.EPortfolioFragment;
import com.dratelin.eportfolio.EPortfolioFragmentModule_ProvideViewModelFactory;
import com.dratelin.eportfolio.EPortfolioFragment_MembersInjector;
import com.dratelin.eportfolio.EPortfolioViewModel;
import com.dratelin.eportfolio.EPortfolioViewModelFactory;
import com.dratelin.eportfolio.details.EPortfolioDetailViewModel;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.eportfolio.details.EPortfolioDetailsFragment_MembersInjector;
import com.dratelin.eportfolio.details.EPortfolioDetailsViewModelFactory;
import com.dratelin.homelocation.HomeLocationFragment;
import com.dratelin.homelocation.HomeLocationFragmentModule_ProvideViewModelFactory;
import com.dratelin.homelocation.HomeLocationFragment_MembersInjector;
import com.dratelin.homelocation.HomeLocationViewModel;
import com.dratelin.homelocation.HomeLocationViewModelFactory;
import com.dratelin.schedule.ScheduleFragment;
import com.dratelin.schedule.ScheduleFragmentModule_ProvideViewModelFactory;
import com.dratelin.schedule.ScheduleFragment_MembersInjector;
import com.dratelin.schedule.ScheduleViewModel;
import com.dratelin.schedule.ScheduleViewModelFactory;
import com.dratelin.schools.SchoolsFragment;
import com.dratelin.schools.SchoolsFragmentModule_ProvideViewModelFactory;
import com.dratelin.schools.SchoolsFragment_MembersInjector;
import com.dratelin.schools.SchoolsViewModel;
import com.dratelin.schools.SchoolsViewModelFactory;
import com.dratelin.switchroles.SwitchRolesFragment;
import com.dratelin.switchroles.SwitchRolesFragmentModule_ProvideViewModelFactory;
import com.dratelin.switchroles.SwitchRolesFragment_MembersInjector;
import com.dratelin.switchroles.SwitchRolesViewModel;
import com.dratelin.switchroles.SwitchRolesViewModelFactory;
import com.dratelin.switchsemester.SwitchSemesterFragment;
import com.dratelin.switchsemester.SwitchSemesterFragmentModule_ProvideViewModelFactory;
import com.dratelin.switchsemester.SwitchSemesterFragment_MembersInjector;
import com.dratelin.switchsemester.SwitchSemesterViewModel;
import com.dratelin.switchsemester.SwitchSemesterViewModelFactory;
import com.squareup.moshi.Moshi;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

/*
 * Dagger component: provider fields and the fragment subcomponent implementations
 * that inject fragments with their view models, preferences and dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each get() call below goes through a Provider, so whether two injections share one instance
   * depends on how that Provider was bound, not on this class.
   */
  private Provider<String> provideDummyObjectProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<EPortfolioRepository> provideEportfolioRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<HomeLocationRepository> provideHomeLocationRepositoryProvider;

  private Provider<AnnouncementsRepository> provideAnnouncementsRepositoryProvider;

  private Provider<SwitchSemesterRepository> provideSwitchSemestersRepositoryProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  private Provider<SwitchRolesRepository> provideSwitchRolesRepositoryProvider;

  private Provider<Socket> provideSocketProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  /**
   * Each fragment type has a pair of classes: a Factory that rejects a null fragment, and an Impl
   * that keeps that fragment and wires its fields. Adding a fragment means adding both classes.
   */
  private final class AnnouncementsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent {
    private final AnnouncementsFragment fragment;

    private AnnouncementsFragmentSubcomponentImpl(AnnouncementsFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is made for each view model request, and it reads the repository Provider at
     * that moment.
     */
    private AnnouncementsViewModelFactory getAnnouncementsViewModelFactory(
        ) {
      return new AnnouncementsViewModelFactory(
          provideAnnouncementsRepositoryProvider.get()
          );
    }

    private AnnouncementsViewModel getAnnouncementsViewModel(
        ) {
      // The module method is given the fragment, so the view model it returns is resolved against
      // this particular fragment.
      return AnnouncementsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAnnouncementsViewModelFactory());
    }

    /**
     * This method only delegates. The injecting method returns the instance, but that return value
     * is dropped here.
     */
    @Override
    public void inject(AnnouncementsFragment arg0) {
      injectAnnouncementsFragment(arg0);
    }

    private AnnouncementsFragment injectAnnouncementsFragment(AnnouncementsFragment instance) {
      // Every fragment gets its AndroidInjector first, so by the time its own fields are set it
      // can already inject child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every fragment receives the String from this Provider through BaseFragment, including
      // fragments that take nothing else from the graph besides their view model.
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AnnouncementsFragment_MembersInjector.injectViewModel(instance, getAnnouncementsViewModel());
      return instance;
    }
  }

  private final class AnnouncementsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAnnouncementsFragment.AnnouncementsFragmentSubcomponent create(AnnouncementsFragment arg0) {
      // Checking for null here means a null fragment fails at creation time, rather than later
      // when a module method uses the stored fragment.
      Preconditions.checkNotNull(arg0);
      return new AnnouncementsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent follows the same pattern as the announcements one, using the home location
   * repository.
   */
  private final class HomeLocationFragmentSubcomponentImpl implements FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent {
    private final HomeLocationFragment fragment;

    private HomeLocationFragmentSubcomponentImpl(HomeLocationFragment fragment) {

      this.fragment = fragment;
    }

    private HomeLocationViewModelFactory getHomeLocationViewModelFactory(
        ) {
      return new HomeLocationViewModelFactory(
          provideHomeLocationRepositoryProvider.get()
          );
    }

    private HomeLocationViewModel getHomeLocationViewModel(
        ) {
      return HomeLocationFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getHomeLocationViewModelFactory());
    }

    @Override
    public void inject(HomeLocationFragment arg0) {
      injectHomeLocationFragment(arg0);
    }

    private HomeLocationFragment injectHomeLocationFragment(HomeLocationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      HomeLocationFragment_MembersInjector.injectViewModel(instance, getHomeLocationViewModel());
      return instance;
    }
  }

  private final class HomeLocationFragmentSubcomponentFactory implements FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindHomeLocationActivityActivity.HomeLocationFragmentSubcomponent create(HomeLocationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeLocationFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The details subcomponent pulls in both the EPortfolio and User repositories through a
   * module-built factory.
   */
  private final class EPortfolioDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent {
    private final EPortfolioDetailsFragment fragment;

    private EPortfolioDetailsFragmentSubcomponentImpl(EPortfolioDetailsFragment fragment) {

      this.fragment = fragment;
    }

    private EPortfolioDetailsViewModelFactory getEPortfolioDetailsViewModelFactory(
        ) {
      // Unlike the other view model factories, this one comes from a module method that also takes
      // the fragment, so it can read state from the fragment itself. The fragment must therefore
      // be the one this subcomponent was created for.
      return EPortfolioDetailsFragmentModule_ProvideEPortfolioDetailsViewModelFactoryFactory.provideEPortfolioDetailsViewModelFactory(fragment, provideEportfolioRepositoryProvider.get(), provideUserRepositoryProvider.get());
    }

    private EPortfolioDetailViewModel getEPortfolioDetailViewModel(
        ) {
      // The fragment passed here is the one captured at creation, not the argument of inject.
      // Injecting a different instance would attach a view model resolved against the captured
      // fragment.
      return EPortfolioDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getEPortfolioDetailsViewModelFactory());
    }

    @Override
    public void inject(EPortfolioDetailsFragment arg0) {
      injectEPortfolioDetailsFragment(arg0);
    }

    private EPortfolioDetailsFragment injectEPortfolioDetailsFragment(EPortfolioDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // This fragment also has the BaseBindingFragment injector, so the same String Provider is
      // read a second time. A fragment that extends BaseBindingFragment must keep both calls.
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      // The view model is built per injection from a factory that is made here, so calling inject
      // again yields a fresh factory and a fresh lookup through the fragment.
      EPortfolioDetailsFragment_MembersInjector.injectViewModel(instance, getEPortfolioDetailViewModel());
      return instance;
    }
  }

  private final class EPortfolioDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindEPortfolioDetailsFragment.EPortfolioDetailsFragmentSubcomponent create(EPortfolioDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EPortfolioDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The EPortfolio view model factory takes three dependencies in a fixed constructor order: the
   * EPortfolio repository, the courses repository, then Prefs.
   */
  private final class EPortfolioFragmentSubcomponentImpl implements FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent {
    private final EPortfolioFragment fragment;

    private EPortfolioFragmentSubcomponentImpl(EPortfolioFragment fragment) {

      this.fragment = fragment;
    }

    private EPortfolioViewModelFactory getEPortfolioViewModelFactory(
        ) {
      return new EPortfolioViewModelFactory(
          provideEportfolioRepositoryProvider.get(),
          provideCoursesRepositoryProvider.get(),
          providePrefsProvider.get()
          );
    }

    private EPortfolioViewModel getEPortfolioViewModel(
        ) {
      return EPortfolioFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getEPortfolioViewModelFactory());
    }

    @Override
    public void inject(EPortfolioFragment arg0) {
      injectEPortfolioFragment(arg0);
    }

    /**
     * Fields are set in this order: injector, the base String, the view model, then Prefs. Code in
     * the fragment that runs during injection must not read Prefs before this last step.
     */
    private EPortfolioFragment injectEPortfolioFragment(EPortfolioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      EPortfolioFragment_MembersInjector.injectViewModel(instance, getEPortfolioViewModel());
      // Prefs reaches this fragment twice, once through its view model factory and once directly.
      // The fragment and the view model share a single instance only if the Prefs Provider returns
      // the same object each time.
      EPortfolioFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  private final class EPortfolioFragmentSubcomponentFactory implements FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindEPortfolioFragment.EPortfolioFragmentSubcomponent create(EPortfolioFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EPortfolioFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent follows the same pattern as the announcements one, using the schedule
   * repository.
   */
  private final class ScheduleFragmentSubcomponentImpl implements FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent {
    private final ScheduleFragment fragment;

    private ScheduleFragmentSubcomponentImpl(ScheduleFragment fragment) {

      this.fragment = fragment;
    }

    private ScheduleViewModelFactory getScheduleViewModelFactory(
        ) {
      return new ScheduleViewModelFactory(
          provideScheduleRepositoryProvider.get()
          );
    }

    private ScheduleViewModel getScheduleViewModel(
        ) {
      return ScheduleFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getScheduleViewModelFactory());
    }

    @Override
    public void inject(ScheduleFragment arg0) {
      injectScheduleFragment(arg0);
    }

    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ScheduleFragment_MembersInjector.injectViewModel(instance, getScheduleViewModel());
      return instance;
    }
  }

  private final class ScheduleFragmentSubcomponentFactory implements FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindScheduleFragment.ScheduleFragmentSubcomponent create(ScheduleFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ScheduleFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The view model factories for switching semester, school and role each take their repository
   * followed by Prefs, in that order.
   */
  private final class SwitchSemesterFragmentSubcomponentImpl implements FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent {
    private final SwitchSemesterFragment fragment;

    private SwitchSemesterFragmentSubcomponentImpl(SwitchSemesterFragment fragment) {

      this.fragment = fragment;
    }

    private SwitchSemesterViewModelFactory getSwitchSemesterViewModelFactory(
        ) {
      return new SwitchSemesterViewModelFactory(
          provideSwitchSemestersRepositoryProvider.get(),
          providePrefsProvider.get()
          );
    }

    private SwitchSemesterViewModel getSwitchSemesterViewModel(
        ) {
      return SwitchSemesterFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSwitchSemesterViewModelFactory());
    }

    @Override
    public void inject(SwitchSemesterFragment arg0) {
      injectSwitchSemesterFragment(arg0);
    }

    private SwitchSemesterFragment injectSwitchSemesterFragment(SwitchSemesterFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      SwitchSemesterFragment_MembersInjector.injectViewModel(instance, getSwitchSemesterViewModel());
      return instance;
    }
  }

  private final class SwitchSemesterFragmentSubcomponentFactory implements FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSwitchSemesterFragment.SwitchSemesterFragmentSubcomponent create(SwitchSemesterFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SwitchSemesterFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * The Schools subcomponent is bound under the SwitchSchools builder method, and it draws on the
   * SwitchSchools repository.
   */
  private final class SchoolsFragmentSubcomponentImpl implements FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent {
    private final SchoolsFragment fragment;

    private SchoolsFragmentSubcomponentImpl(SchoolsFragment fragment) {

      this.fragment = fragment;
    }

    private SchoolsViewModelFactory getSchoolsViewModelFactory(
        ) {
      return new SchoolsViewModelFactory(
          provideSwitchSchoolsRepositoryProvider.get(),
          providePrefsProvider.get()
          );
    }

    private SchoolsViewModel getSchoolsViewModel(
        ) {
      return SchoolsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSchoolsViewModelFactory());
    }

    @Override
    public void inject(SchoolsFragment arg0) {
      injectSchoolsFragment(arg0);
    }

    private SchoolsFragment injectSchoolsFragment(SchoolsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      SchoolsFragment_MembersInjector.injectViewModel(instance, getSchoolsViewModel());
      return instance;
    }
  }

  private final class SchoolsFragmentSubcomponentFactory implements FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSwitchSchoolsFragment.SchoolsFragmentSubcomponent create(SchoolsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SchoolsFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent follows the same pattern as the semester and school ones, using the
   * SwitchRoles repository.
   */
  private final class SwitchRolesFragmentSubcomponentImpl implements FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent {
    private final SwitchRolesFragment fragment;

    private SwitchRolesFragmentSubcomponentImpl(SwitchRolesFragment fragment) {

      this.fragment = fragment;
    }

    private SwitchRolesViewModelFactory getSwitchRolesViewModelFactory(
        ) {
      return new SwitchRolesViewModelFactory(
          provideSwitchRolesRepositoryProvider.get(),
          providePrefsProvider.get()
          );
    }

    private SwitchRolesViewModel getSwitchRolesViewModel(
        ) {
      return SwitchRolesFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSwitchRolesViewModelFactory());
    }

    @Override
    public void inject(SwitchRolesFragment arg0) {
      injectSwitchRolesFragment(arg0);
    }

    private SwitchRolesFragment injectSwitchRolesFragment(SwitchRolesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      SwitchRolesFragment_MembersInjector.injectViewModel(instance, getSwitchRolesViewModel());
      return instance;
    }
  }

  private final class SwitchRolesFragmentSubcomponentFactory implements FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSwitchRolesFragment.SwitchRolesFragmentSubcomponent create(SwitchRolesFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SwitchRolesFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent builds its args and MessagesSocket but has no inject method, so
   * ChatMessagesFragment receives none of its fields here.
   */
  private final class ChatMessagesFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent {
    private final ChatMessagesFragment fragment;

    private ChatMessagesFragmentSubcomponentImpl(ChatMessagesFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * These args come from the captured fragment, so this method must run only after the fragment
     * already holds its arguments.
     */
    private ChatMessagesFragmentArgs getChatMessagesFragmentArgs(
        ) {
      return ChatMessagesFragmentModule_ProvideChatMessagesFragmentArgsFactory.provideChatMessagesFragmentArgs(fragment);
    }

    /**
     * A new MessagesSocket is built on every call, and it shares the Socket, Prefs, ChatRepository
     * and Moshi Providers with the rest of the graph. Separate calls therefore give separate
     * wrappers that may sit on one underlying Socket.
     */
    private MessagesSocket getMessagesSocket(
        ) {
      // The constructor arguments must stay in this order: the Socket, Prefs, the chat repository,
      // then Moshi.
      return new MessagesSocket(
          provideSocketProvider.get(),
          providePrefsProvider.get(),
          provideChatRepositoryProvider.get(),
          provideMoshiProvider.get()
          );
    }
  }
}
