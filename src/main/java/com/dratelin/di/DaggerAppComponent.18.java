package com.dratelin.di;

import com.dratelin.MyApplication;
import com.dratelin.authentication.AuthenticationViewModelFactory;
import com.dratelin.authentication.forgot.password.ForgetPasswordModule_ProvideViewModelFactory;
import com.dratelin.authentication.forgot.password.ForgetPasswordViewModel;
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet;
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet_MembersInjector;
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet;
import com.dratelin.authentication.forgot.sms.VerificationCodeBottomSheet_MembersInjector;
import com.dratelin.authentication.forgot.sms.VerificationCodeModule_ProvideViewModelFactory;
import com.dratelin.authentication.forgot.sms.VerificationCodeViewModel;
import com.dratelin.authentication.forgot.username.ForgetUserNameModule_ProvideViewModelFactory;
import com.dratelin.authentication.forgot.username.ForgetUserNameViewModel;
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet;
import com.dratelin.authentication.forgot.username.ForgotUsernameBottomSheet_MembersInjector;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.home.admin.AdminHomeFragment;
import com.dratelin.home.admin.AdminHomeFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.AdminHomeFragment_MembersInjector;
import com.dratelin.home.admin.AdminHomeViewModel;
import com.dratelin.home.admin.AdminHomeViewModelFactory;
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment;
import com.dratelin.home.admin.contentstatistic.AdminHomeContentStatisticsFragment_MembersInjector;
import com.dratelin.home.other.OtherRolesHomeFragment;
import com.dratelin.home.other.OtherRolesHomeFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.other.OtherRolesHomeFragment_MembersInjector;
import com.dratelin.home.other.OtherRolesHomeViewModel;
import com.dratelin.home.other.OtherRolesHomeViewModelFactory;
import com.dratelin.home.student.StudentHomeFragment;
import com.dratelin.home.student.StudentHomeFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.student.StudentHomeFragment_MembersInjector;
import com.dratelin.home.student.StudentHomeViewModel;
import com.dratelin.home.student.StudentHomeViewModelFactory;
import com.dratelin.home.teacher.TeacherHomeFragment;
import com.dratelin.home.teacher.TeacherHomeFragmentModule_ProvideViewModelFactory;
import com.dratelin.home.teacher.TeacherHomeFragment_MembersInjector;
import com.dratelin.home.teacher.TeacherHomeViewModel;
import com.dratelin.home.teacher.TeacherHomeViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

/**
 * Root of the object graph for the home screens and the forgot-credential bottom sheets. Each
 * nested Impl injects one kind of screen, and each nested Factory builds that Impl around one
 * non-null screen. Every dependency is read through a Provider field at the moment of injection,
 * so these fields must be set before any screen is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private final MyApplication application;

  private Provider<Prefs> providePrefsProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<String> provideDummyObjectProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<Socket> provideSocketProvider;

  private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;

  private Provider<OnlineNowRepository> provideOnlineNowDaoProvider2;

  /**
   * Injects one AdminHomeContentStatisticsFragment. It builds its view model from the same
   * AdminHomeViewModelFactory inputs as AdminHomeFragment, but goes through the content-statistic
   * module rather than AdminHomeFragmentModule.
   */
  private final class AdminHomeContentStatisticsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent {
    private final AdminHomeContentStatisticsFragment fragment;

    private AdminHomeContentStatisticsFragmentSubcomponentImpl(
        AdminHomeContentStatisticsFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is built on every call. Each of the seven arguments is fetched from its
     * provider at that moment, so the result depends on what each provider returns then. The
     * argument order must match the constructor, because Prefs, Socket and the repositories are
     * passed by position.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, provideUserRepositoryProvider.get(), provideHomeRepositoryProvider.get(), providePrefsProvider.get(), provideSocketProvider.get(), provideSwitchSchoolsRepositoryProvider.get(), provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      // The fragment is passed together with the factory, so the view model is resolved in terms
      // of this particular fragment instance.
      return AdminHomeContentStatisticFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeContentStatisticsFragment instance) {
      injectAdminHomeContentStatisticsFragment(instance);
    }

    /**
     * Members are set from the base class outward: first the Android injector, then the
     * BaseFragment setter, then the screen's own view model. The view model comes last, after
     * every inherited member is already in place. Unlike the other home fragments, this one gets
     * no injectSetDummy4 call.
     */
    private AdminHomeContentStatisticsFragment injectAdminHomeContentStatisticsFragment(
        AdminHomeContentStatisticsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AdminHomeContentStatisticsFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one content-statistics fragment.
   */
  private final class AdminHomeContentStatisticsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeContentStatisticsFragment.AdminHomeContentStatisticsFragmentSubcomponent create(
        AdminHomeContentStatisticsFragment fragment) {
      // A null fragment is rejected here, so the Impl's fragment field is never null when a view
      // model is later resolved against it.
      Preconditions.checkNotNull(fragment);
      return new AdminHomeContentStatisticsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one AdminHomeFragment. It shares the seven-argument AdminHomeViewModelFactory with the
   * content-statistics screen.
   */
  private final class AdminHomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent {
    private final AdminHomeFragment fragment;

    private AdminHomeFragmentSubcomponentImpl(AdminHomeFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is built on every call, with each dependency read from its provider at call
     * time. The Socket and the online-now repository are needed only by the admin view model
     * factory.
     */
    private AdminHomeViewModelFactory getAdminHomeViewModelFactory() {
      return new AdminHomeViewModelFactory(DaggerAppComponent.this.application, provideUserRepositoryProvider.get(), provideHomeRepositoryProvider.get(), providePrefsProvider.get(), provideSocketProvider.get(), provideSwitchSchoolsRepositoryProvider.get(), provideOnlineNowDaoProvider2.get());
    }

    private AdminHomeViewModel getAdminHomeViewModel() {
      return AdminHomeFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAdminHomeViewModelFactory());
    }

    @Override
    public void inject(AdminHomeFragment instance) {
      injectAdminHomeFragment(instance);
    }

    /**
     * Fills members in this order: the Android injector, the BaseFragment setter, the
     * BaseBindingFragment setter, then the view model. Both setters receive the value from the
     * same dummy provider, fetched once per setter.
     */
    private AdminHomeFragment injectAdminHomeFragment(AdminHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      AdminHomeFragment_MembersInjector.injectViewModel(instance, getAdminHomeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one AdminHomeFragment.
   */
  private final class AdminHomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent create(
        AdminHomeFragment fragment) {
      // Rejects a null fragment before it is stored.
      Preconditions.checkNotNull(fragment);
      return new AdminHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one OtherRolesHomeFragment. Its view model factory needs only the application, the
   * user repository and Prefs.
   */
  private final class OtherRolesHomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent {
    private final OtherRolesHomeFragment fragment;

    private OtherRolesHomeFragmentSubcomponentImpl(OtherRolesHomeFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is built on every call, with no home repository or socket.
     */
    private OtherRolesHomeViewModelFactory getOtherRolesHomeViewModelFactory() {
      return new OtherRolesHomeViewModelFactory(DaggerAppComponent.this.application, provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private OtherRolesHomeViewModel getOtherRolesHomeViewModel() {
      return OtherRolesHomeFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getOtherRolesHomeViewModelFactory());
    }

    @Override
    public void inject(OtherRolesHomeFragment instance) {
      injectOtherRolesHomeFragment(instance);
    }

    /**
     * Same member order as the other home fragments. The view model is injected last, after the
     * inherited setters.
     */
    private OtherRolesHomeFragment injectOtherRolesHomeFragment(OtherRolesHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      OtherRolesHomeFragment_MembersInjector.injectViewModel(instance, getOtherRolesHomeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one OtherRolesHomeFragment.
   */
  private final class OtherRolesHomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindOtherRolesHomeFragment.OtherRolesHomeFragmentSubcomponent create(
        OtherRolesHomeFragment fragment) {
      // Rejects a null fragment before it is stored.
      Preconditions.checkNotNull(fragment);
      return new OtherRolesHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one TeacherHomeFragment. Its factory takes the application and the user and home
   * repositories, but not Prefs.
   */
  private final class TeacherHomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent {
    private final TeacherHomeFragment fragment;

    private TeacherHomeFragmentSubcomponentImpl(TeacherHomeFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is built on every call, from the providers' current values.
     */
    private TeacherHomeViewModelFactory getTeacherHomeViewModelFactory() {
      return new TeacherHomeViewModelFactory(DaggerAppComponent.this.application, provideUserRepositoryProvider.get(), provideHomeRepositoryProvider.get());
    }

    private TeacherHomeViewModel getTeacherHomeViewModel() {
      return TeacherHomeFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getTeacherHomeViewModelFactory());
    }

    @Override
    public void inject(TeacherHomeFragment instance) {
      injectTeacherHomeFragment(instance);
    }

    /**
     * Same member order as the other home fragments: the Android injector, the two base setters,
     * then the view model.
     */
    private TeacherHomeFragment injectTeacherHomeFragment(TeacherHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      TeacherHomeFragment_MembersInjector.injectViewModel(instance, getTeacherHomeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one TeacherHomeFragment.
   */
  private final class TeacherHomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindTeacherHomeFragment.TeacherHomeFragmentSubcomponent create(
        TeacherHomeFragment fragment) {
      // Rejects a null fragment before it is stored.
      Preconditions.checkNotNull(fragment);
      return new TeacherHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one StudentHomeFragment. Its factory takes the application, the user and home
   * repositories, and Prefs.
   */
  private final class StudentHomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent {
    private final StudentHomeFragment fragment;

    private StudentHomeFragmentSubcomponentImpl(StudentHomeFragment fragment) {

      this.fragment = fragment;
    }

    /**
     * A new factory is built on every call, from the providers' current values.
     */
    private StudentHomeViewModelFactory getStudentHomeViewModelFactory() {
      return new StudentHomeViewModelFactory(DaggerAppComponent.this.application, provideUserRepositoryProvider.get(), provideHomeRepositoryProvider.get(), providePrefsProvider.get());
    }

    private StudentHomeViewModel getStudentHomeViewModel() {
      return StudentHomeFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getStudentHomeViewModelFactory());
    }

    @Override
    public void inject(StudentHomeFragment instance) {
      injectStudentHomeFragment(instance);
    }

    /**
     * Same member order as the other home fragments, with the view model injected last.
     */
    private StudentHomeFragment injectStudentHomeFragment(StudentHomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      StudentHomeFragment_MembersInjector.injectViewModel(instance, getStudentHomeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one StudentHomeFragment.
   */
  private final class StudentHomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindStudentHomeFragment.StudentHomeFragmentSubcomponent create(
        StudentHomeFragment fragment) {
      // Rejects a null fragment before it is stored.
      Preconditions.checkNotNull(fragment);
      return new StudentHomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects one ForgotUsernameBottomSheet. All three forgot-credential sheets use
   * AuthenticationViewModelFactory, and only the module that turns it into a view model differs.
   */
  private final class ForgotUsernameBottomSheetSubcomponentImpl implements FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent {
    private final ForgotUsernameBottomSheet sheet;

    private ForgotUsernameBottomSheetSubcomponentImpl(ForgotUsernameBottomSheet sheet) {

      this.sheet = sheet;
    }

    /**
     * A new factory is built on every call, from the authentication repository and Prefs.
     */
    private AuthenticationViewModelFactory getAuthenticationViewModelFactory() {
      return new AuthenticationViewModelFactory(DaggerAppComponent.this.application, provideAuthenticationRepositoryProvider.get(), providePrefsProvider.get());
    }

    private ForgetUserNameViewModel getForgetUserNameViewModel() {
      return ForgetUserNameModule_ProvideViewModelFactory.provideViewModel(sheet, getAuthenticationViewModelFactory());
    }

    @Override
    public void inject(ForgotUsernameBottomSheet instance) {
      injectForgotUsernameBottomSheet(instance);
    }

    /**
     * Bottom sheets receive no Android injector, so only the two base-class setters and the view
     * model are set. Their order is the BaseBottomSheetDialogFragment setter, then the
     * validation-sheet setter, then the view model.
     */
    private ForgotUsernameBottomSheet injectForgotUsernameBottomSheet(
        ForgotUsernameBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      ForgotUsernameBottomSheet_MembersInjector.injectViewModel(instance, getForgetUserNameViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one ForgotUsernameBottomSheet.
   */
  private final class ForgotUsernameBottomSheetSubcomponentFactory implements FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindForgotUsernameBottomSheet.ForgotUsernameBottomSheetSubcomponent create(
        ForgotUsernameBottomSheet sheet) {
      // Rejects a null sheet before it is stored.
      Preconditions.checkNotNull(sheet);
      return new ForgotUsernameBottomSheetSubcomponentImpl(sheet);
    }
  }

  /**
   * Injects one VerificationCodeBottomSheet through the shared AuthenticationViewModelFactory.
   */
  private final class VerificationCodeBottomSheetSubcomponentImpl implements FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent {
    private final VerificationCodeBottomSheet sheet;

    private VerificationCodeBottomSheetSubcomponentImpl(VerificationCodeBottomSheet sheet) {

      this.sheet = sheet;
    }

    /**
     * A new factory is built on every call, identical in inputs to the other two sheets.
     */
    private AuthenticationViewModelFactory getAuthenticationViewModelFactory() {
      return new AuthenticationViewModelFactory(DaggerAppComponent.this.application, provideAuthenticationRepositoryProvider.get(), providePrefsProvider.get());
    }

    private VerificationCodeViewModel getVerificationCodeViewModel() {
      return VerificationCodeModule_ProvideViewModelFactory.provideViewModel(sheet, getAuthenticationViewModelFactory());
    }

    @Override
    public void inject(VerificationCodeBottomSheet instance) {
      injectVerificationCodeBottomSheet(instance);
    }

    /**
     * Same order as the other sheets, and likewise no Android injector.
     */
    private VerificationCodeBottomSheet injectVerificationCodeBottomSheet(
        VerificationCodeBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      VerificationCodeBottomSheet_MembersInjector.injectViewModel(instance, getVerificationCodeViewModel());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one VerificationCodeBottomSheet.
   */
  private final class VerificationCodeBottomSheetSubcomponentFactory implements FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindVerificationCodeBottomSheet.VerificationCodeBottomSheetSubcomponent create(
        VerificationCodeBottomSheet sheet) {
      // Rejects a null sheet before it is stored.
      Preconditions.checkNotNull(sheet);
      return new VerificationCodeBottomSheetSubcomponentImpl(sheet);
    }
  }

  /**
   * Injects one ForgotPasswordBottomSheet through the shared AuthenticationViewModelFactory.
   */
  private final class ForgotPasswordBottomSheetSubcomponentImpl implements FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent {
    private final ForgotPasswordBottomSheet sheet;

    private ForgotPasswordBottomSheetSubcomponentImpl(ForgotPasswordBottomSheet sheet) {

      this.sheet = sheet;
    }

    /**
     * A new factory is built on every call, from the authentication repository and Prefs.
     */
    private AuthenticationViewModelFactory getAuthenticationViewModelFactory() {
      return new AuthenticationViewModelFactory(DaggerAppComponent.this.application, provideAuthenticationRepositoryProvider.get(), providePrefsProvider.get());
    }

    private ForgetPasswordViewModel getForgetPasswordViewModel() {
      return ForgetPasswordModule_ProvideViewModelFactory.provideViewModel(sheet, getAuthenticationViewModelFactory());
    }

    @Override
    public void inject(ForgotPasswordBottomSheet instance) {
      injectForgotPasswordBottomSheet(instance);
    }

    /**
     * Same order as the other sheets: the two base setters first, then the view model.
     */
    private ForgotPasswordBottomSheet injectForgotPasswordBottomSheet(
        ForgotPasswordBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      ForgotPasswordBottomSheet_MembersInjector.injectViewModel(instance, getForgetPasswordViewModel());
      return instance;
    }
  }
}
