package com.dratelin.di;
import com.dratelin.MyApplication;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment;
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment_MembersInjector;
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment;
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment_MembersInjector;
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment;
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment_MembersInjector;
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment;
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment_MembersInjector;
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment;
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment_MembersInjector;
import com.dratelin.home.admin.smsusage.AdminHomeSchoolSmsUsageFragment;
import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment;
import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment_MembersInjector;
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory;
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory;
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory;
import com.dratelin.storage.Storage;
import com.dortevo.screenshot.Screenshot;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

/**
 * Dagger component for the application. Each admin-home fragment type gets a factory/impl pair;
 * the factory builds a short-lived subcomponent bound to one fragment instance, and the impl
 * injects that fragment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Socket> provideSocketProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  private Provider<OnlineNowRepository> provideOnlineNowDaoProvider2;

  private Provider<String> provideDummyObjectProvider;

  private final MyApplication application;

  /**
   * Subcomponent for one AdminHomeSchoolWeekAbsencesFragment. Unlike its siblings it also injects
   * a Screenshot, which needs a Storage built from the same fragment.
   */
  private final class AdminHomeSchoolWeekAbsencesFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent {
    private final AdminHomeSchoolWeekAbsencesFragment fragment;

    private AdminHomeSchoolWeekAbsencesFragmentSubcomponentImpl(
        AdminHomeSchoolWeekAbsencesFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * A new AdminHomeViewModelFactory is built on every call. It pulls the application plus six
     * app-level providers, so each injection gets whatever those providers return at that moment.
     * The argument order must match the factory constructor.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      // The fragment is passed along with the factory. The module method can then scope the view
      // model to this fragment rather than to the factory alone.
      return AdminHomeWeekAbsencesFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    private Storage getStorage() {
      // Storage is derived from the fragment, so it is built per injection and never shared across
      // fragments.
      return AdminHomeWeekAbsencesFragmentModule_ProvideStorageFactory.provideStorage(fragment);
    }

    private Screenshot getScreenshot() {
      // Screenshot depends on getStorage(), so a fresh Storage is created each time a Screenshot
      // is requested.
      return AdminHomeWeekAbsencesFragmentModule_ProvideScreenshotFactory.provideScreenshot(getStorage());
    }

    @Override
    public void inject(AdminHomeSchoolWeekAbsencesFragment instance) {
      injectAdminHomeSchoolWeekAbsencesFragment(instance);
    }

    /**
     * Base-class members are injected before subclass members: first the Android injector
     * (DaggerFragment), then the BaseFragment string, then this fragment's own fields. Keep this
     * order so subclass values are set last and can rely on the base fields already being present.
     */
    private AdminHomeSchoolWeekAbsencesFragment injectAdminHomeSchoolWeekAbsencesFragment(
        AdminHomeSchoolWeekAbsencesFragment instance) {
      // This hands the fragment a dispatching injector, so fragments nested inside it can be
      // injected in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      // The view model is injected before the screenshot. Neither depends on the other here, so
      // only the base-class-first rule is binding.
      AdminHomeSchoolWeekAbsencesFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      AdminHomeSchoolWeekAbsencesFragment_MembersInjector.injectScreenshot(instance, getScreenshot());
      return instance;
    }
  }

  /**
   * Factory that Dagger's Android injection calls with the fragment being injected. It rejects
   * null before any subcomponent exists, so the impl's fragment field is never null.
   */
  private final class AdminHomeSchoolWeekAbsencesFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent create(
        AdminHomeSchoolWeekAbsencesFragment fragment) {
      // If the fragment is null this throws a NullPointerException, which stops the impl from
      // storing a null that would only fail later inside provideViewModel or provideStorage.
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolWeekAbsencesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same null check and construction as the other factories, but for the SMS-usage fragment.
   */
  private final class AdminHomeSchoolSmsUsageFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolSmsUsageFragment.AdminHomeSchoolSmsUsageFragmentSubcomponent create(
        AdminHomeSchoolSmsUsageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolSmsUsageFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AdminHomeSchoolAmbassadorsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent create(
        AdminHomeSchoolAmbassadorsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolAmbassadorsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one AdminHomeSchoolAmbassadorsFragment. It injects only the base members and
   * a view model, with no Screenshot or Storage.
   */
  private final class AdminHomeSchoolAmbassadorsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent {
    private final AdminHomeSchoolAmbassadorsFragment fragment;

    private AdminHomeSchoolAmbassadorsFragmentSubcomponentImpl(
        AdminHomeSchoolAmbassadorsFragment fragment) {
      this.fragment = fragment;
    }

    /**
     * This builds a fresh view-model factory from the shared app-level providers, the same way the
     * other admin-home subcomponents do.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      // The view model comes from this fragment's own module, so the same AdminHomeViewModel type
      // can be built differently per screen.
      return AdminHomeSchoolAmbassadorsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeSchoolAmbassadorsFragment instance) {
      injectAdminHomeSchoolAmbassadorsFragment(instance);
    }

    /**
     * Base members are injected first, then the view model, matching the order used by every
     * sibling subcomponent.
     */
    private AdminHomeSchoolAmbassadorsFragment injectAdminHomeSchoolAmbassadorsFragment(
        AdminHomeSchoolAmbassadorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AdminHomeSchoolAmbassadorsFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the all-schools active-users subcomponent. Null fragments are rejected before
   * construction.
   */
  private final class AdminHomeAllSchoolActiveUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent create(
        AdminHomeAllSchoolActiveUsersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeAllSchoolActiveUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one AdminHomeAllSchoolActiveUsersFragment. Its shape matches the ambassadors
   * subcomponent except for the module that supplies the view model.
   */
  private final class AdminHomeAllSchoolActiveUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent {
    private final AdminHomeAllSchoolActiveUsersFragment fragment;

    private AdminHomeAllSchoolActiveUsersFragmentSubcomponentImpl(
        AdminHomeAllSchoolActiveUsersFragment fragment) {
      this.fragment = fragment;
    }

    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      // The view model comes from the all-schools module, using this fragment and a newly built
      // factory.
      return AdminHomeAllSchoolActiveUsersFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeAllSchoolActiveUsersFragment instance) {
      injectAdminHomeAllSchoolActiveUsersFragment(instance);
    }

    /**
     * Base members are injected before the view model.
     */
    private AdminHomeAllSchoolActiveUsersFragment injectAdminHomeAllSchoolActiveUsersFragment(
        AdminHomeAllSchoolActiveUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AdminHomeAllSchoolActiveUsersFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the school-group active-users subcomponent. Null fragments are rejected before
   * construction.
   */
  private final class AdminHomeSchoolGroupActiveUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent create(
        AdminHomeSchoolGroupActiveUsersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolGroupActiveUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one AdminHomeSchoolGroupActiveUsersFragment. The only difference from its
   * siblings is the module that supplies the view model.
   */
  private final class AdminHomeSchoolGroupActiveUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent {
    private final AdminHomeSchoolGroupActiveUsersFragment fragment;

    private AdminHomeSchoolGroupActiveUsersFragmentSubcomponentImpl(
        AdminHomeSchoolGroupActiveUsersFragment fragment) {
      this.fragment = fragment;
    }

    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeSchoolGroupActiveUsersFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeSchoolGroupActiveUsersFragment instance) {
      injectAdminHomeSchoolGroupActiveUsersFragment(instance);
    }

    /**
     * Base members are injected before the view model.
     */
    private AdminHomeSchoolGroupActiveUsersFragment injectAdminHomeSchoolGroupActiveUsersFragment(
        AdminHomeSchoolGroupActiveUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AdminHomeSchoolGroupActiveUsersFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the single-school active-users subcomponent. Null fragments are rejected before
   * construction.
   */
  private final class AdminHomeSchoolActiveUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent create(
        AdminHomeSchoolActiveUsersFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolActiveUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one AdminHomeSchoolActiveUsersFragment.
   */
  private final class AdminHomeSchoolActiveUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent {
    private final AdminHomeSchoolActiveUsersFragment fragment;

    private AdminHomeSchoolActiveUsersFragmentSubcomponentImpl(
        AdminHomeSchoolActiveUsersFragment fragment) {
      this.fragment = fragment;
    }

    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeSchoolActiveUsersFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeSchoolActiveUsersFragment instance) {
      injectAdminHomeSchoolActiveUsersFragment(instance);
    }

    /**
     * Base members are injected before the view model.
     */
    private AdminHomeSchoolActiveUsersFragment injectAdminHomeSchoolActiveUsersFragment(
        AdminHomeSchoolActiveUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AdminHomeSchoolActiveUsersFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Factory for the active-sections subcomponent. Null fragments are rejected before construction.
   */
  private final class AdminHomeSchoolActiveSectionsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent create(
        AdminHomeSchoolActiveSectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AdminHomeSchoolActiveSectionsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one AdminHomeSchoolActiveSectionsFragment. Its view model comes from
   * AdminHomeSchoolActiveSectionFragmentModule, which is singular where the fragment name is
   * plural.
   */
  private final class AdminHomeSchoolActiveSectionsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent {
    private final AdminHomeSchoolActiveSectionsFragment fragment;

    private AdminHomeSchoolActiveSectionsFragmentSubcomponentImpl(
        AdminHomeSchoolActiveSectionsFragment fragment) {
      this.fragment = fragment;
    }

    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, DaggerAppComponent.this.provideUserRepositoryProvider.get(), DaggerAppComponent.this.provideHomeRepositoryProvider.get(), DaggerAppComponent.this.providePrefsProvider.get(), DaggerAppComponent.this.provideSocketProvider.get(), DaggerAppComponent.this.provideSwitchSchoolsRepositoryProvider.get(), DaggerAppComponent.this.provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeSchoolActiveSectionFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeSchoolActiveSectionsFragment instance) {
      injectAdminHomeSchoolActiveSectionsFragment(instance);
    }

    /**
     * Base members are injected before the view model.
     */
    private AdminHomeSchoolActiveSectionsFragment injectAdminHomeSchoolActiveSectionsFragment(
        AdminHomeSchoolActiveSectionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
      AdminHomeSchoolActiveSectionsFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }
}
