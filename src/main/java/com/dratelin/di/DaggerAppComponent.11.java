package com.dratelin.di;
import com.calrolix.vcr.VcrFragment_MembersInjector;
import com.calrolix.vcr.teacher.VcrTeacherFragment;
import com.calrolix.vcr.teacher.VcrTeacherFragment_MembersInjector;
import com.dratelin.announcements.announcementsdetails.AnnouncementDetailsFragment;
import com.dratelin.asessments.AssessmentsModelFactory;
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsModule_ProvideViewModelFactory;
import com.dratelin.asessments.assessmentdetails.AssessmentDetailsViewModel;
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment;
import com.dratelin.asessments.assessmentdetails.AssessmentsDetailsFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetValidationDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assessments.AssessmentsRepoistory;
import com.dratelin.data.repositories.profile.ProfileRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.profile.ProfileFragment;
import com.dratelin.profile.ProfileViewModelFactory;
import com.dratelin.profile.education.EducationFragment;
import com.dratelin.profile.education.EducationFragmentModule_ProvideViewModelFactory;
import com.dratelin.profile.education.EducationFragment_MembersInjector;
import com.dratelin.profile.education.EducationViewModel;
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet;
import com.dratelin.profile.education.addEducation.AddEducationBottomSheet_MembersInjector;
import com.dratelin.profile.education.addEducation.AddEducationModule_ProvideViewModelFactory;
import com.dratelin.profile.education.addEducation.AddEducationViewModel;
import com.dratelin.profile.personal.PersonalFragment;
import com.dratelin.profile.personal.PersonalFragmentModule_ProvideViewModelFactory;
import com.dratelin.profile.personal.PersonalFragment_MembersInjector;
import com.dratelin.profile.personal.PersonalViewModel;
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet;
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet_MembersInjector;
import com.dratelin.profile.personal.addcity.AddCountryCityModule_ProvideViewModelFactory;
import com.dratelin.profile.personal.addcity.AddCountryCityViewModel;
import com.dratelin.profile.skill.SkillsFragment;
import com.dratelin.profile.skill.SkillsFragmentModule_ProvideViewModelFactory;
import com.dratelin.profile.skill.SkillsFragment_MembersInjector;
import com.dratelin.profile.skill.SkillsViewModel;
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet;
import com.dratelin.profile.skill.addskill.AddModifySkillBottomSheet_MembersInjector;
import com.dratelin.profile.skill.addskill.AddModifySkillModule_ProvideViewModelFactory;
import com.dratelin.profile.skill.addskill.AddModifySkillViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that builds one subcomponent per fragment type and injects that fragment's
 * members from the shared providers held in the fields below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AssessmentsRepoistory> provideAsessmentRepositoryProvider;

  private Provider<String> provideDummyObjectProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private final class VcrTeacherFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent create(
        VcrTeacherFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // This keeps arg0 non-null in the subcomponents that store it.
      Preconditions.checkNotNull(fragment);
      return new VcrTeacherFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VcrTeacherFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindVcrTeacherFragment.VcrTeacherFragmentSubcomponent {
    /**
     * The fragment is not stored because none of this subcomponent's bindings depend on the
     * instance. Only the component-level providers and getters are used.
     */
    private VcrTeacherFragmentSubcomponentImpl(VcrTeacherFragment fragment) {}


    @Override
    public void inject(VcrTeacherFragment fragment) {
      injectVcrTeacherFragment(fragment);
    }

    /**
     * Each injectX method returns the instance it was given, after filling in its members.
     */
    private VcrTeacherFragment injectVcrTeacherFragment(VcrTeacherFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The Dummy String is injected before the subclass members, so base-class fields are filled
      // in first when a later step reads them.
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      VcrFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      // A new view model and adapter are built on every inject call. Injecting the same fragment
      // twice replaces both, and they are not shared between instances.
      VcrTeacherFragment_MembersInjector.injectViewModel(instance, getVcrTeacherViewModel());
      VcrTeacherFragment_MembersInjector.injectAdapter(instance, getVcrTeacherAdapter());
      return instance;
    }
  }

  private final class AddEducationBottomSheetSubcomponentFactory
      implements FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent create(
        AddEducationBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new AddEducationBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class AddEducationBottomSheetSubcomponentImpl
      implements FragmentBuilderModule_BindAddEducationBottomSheet.AddEducationBottomSheetSubcomponent {
    private final AddEducationBottomSheet arg0;

    private AddEducationBottomSheetSubcomponentImpl(AddEducationBottomSheet arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      // A new ProfileViewModelFactory is created on each call. Only the repositories and Prefs
      // behind it come from the shared providers.
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private AddEducationViewModel getAddEducationViewModel() {
      // The sheet itself is passed to the module, so the view model is provided for this sheet
      // instance. That is why the constructor keeps the sheet in arg0 and does not discard it.
      return AddEducationModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(AddEducationBottomSheet sheet) {
      injectAddEducationBottomSheet(sheet);
    }

    private AddEducationBottomSheet injectAddEducationBottomSheet(AddEducationBottomSheet instance) {
      // Bottom sheets get no AndroidInjector, unlike the DaggerFragment subclasses. Sheets
      // therefore cannot inject child fragments through this path.
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // Both the bottom-sheet base and the validation base take the Dummy String separately.
      // Dropping either call leaves that base's field unset.
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      AddEducationBottomSheet_MembersInjector.injectViewModel(instance, getAddEducationViewModel());
      return instance;
    }
  }

  private final class EducationFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent create(
        EducationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EducationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EducationFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindEducationFragment.EducationFragmentSubcomponent {
    private final EducationFragment arg0;

    private EducationFragmentSubcomponentImpl(EducationFragment arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private EducationViewModel getEducationViewModel() {
      return EducationFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(EducationFragment fragment) {
      injectEducationFragment(fragment);
    }

    private EducationFragment injectEducationFragment(EducationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      EducationFragment_MembersInjector.injectViewModel(instance, getEducationViewModel());
      return instance;
    }
  }

  private final class AddCountryCityBottomSheetSubcomponentFactory
      implements FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent create(
        AddCountryCityBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new AddCountryCityBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class AddCountryCityBottomSheetSubcomponentImpl
      implements FragmentBuilderModule_BindAddCountryCityBottomSheet.AddCountryCityBottomSheetSubcomponent {
    private final AddCountryCityBottomSheet arg0;

    private AddCountryCityBottomSheetSubcomponentImpl(AddCountryCityBottomSheet arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private AddCountryCityViewModel getAddCountryCityViewModel() {
      return AddCountryCityModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(AddCountryCityBottomSheet sheet) {
      injectAddCountryCityBottomSheet(sheet);
    }

    private AddCountryCityBottomSheet injectAddCountryCityBottomSheet(AddCountryCityBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      AddCountryCityBottomSheet_MembersInjector.injectViewModel(instance, getAddCountryCityViewModel());
      return instance;
    }
  }

  private final class PersonalFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent create(
        PersonalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PersonalFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PersonalFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent {
    private final PersonalFragment arg0;

    private PersonalFragmentSubcomponentImpl(PersonalFragment arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private PersonalViewModel getPersonalViewModel() {
      return PersonalFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(PersonalFragment fragment) {
      injectPersonalFragment(fragment);
    }

    private PersonalFragment injectPersonalFragment(PersonalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // The binding-fragment base takes its own Dummy value, after the BaseFragment one, following
      // the class hierarchy from base to subclass.
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      PersonalFragment_MembersInjector.injectViewModel(instance, getPersonalViewModel());
      // Prefs is injected after the view model. The view model is built from arg0 and does not
      // read this field, so the order does not matter here.
      PersonalFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  private final class AddModifySkillBottomSheetSubcomponentFactory
      implements FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent create(
        AddModifySkillBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new AddModifySkillBottomSheetSubcomponentImpl(sheet);
    }
  }

  private final class AddModifySkillBottomSheetSubcomponentImpl
      implements FragmentBuilderModule_BindAddModifySkillBottomSheet.AddModifySkillBottomSheetSubcomponent {
    private final AddModifySkillBottomSheet arg0;

    private AddModifySkillBottomSheetSubcomponentImpl(AddModifySkillBottomSheet arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private AddModifySkillViewModel getAddModifySkillViewModel() {
      return AddModifySkillModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(AddModifySkillBottomSheet sheet) {
      injectAddModifySkillBottomSheet(sheet);
    }

    private AddModifySkillBottomSheet injectAddModifySkillBottomSheet(AddModifySkillBottomSheet instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBottomSheetValidationDialogFragment_MembersInjector.injectSetDummy6(instance, provideDummyObjectProvider.get());
      // Prefs is set before the view model on this sheet, while PersonalFragment sets them in the
      // opposite order. Neither injection reads the other field.
      AddModifySkillBottomSheet_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      AddModifySkillBottomSheet_MembersInjector.injectViewModel(instance, getAddModifySkillViewModel());
      return instance;
    }
  }

  private final class SkillsFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent create(
        SkillsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SkillsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SkillsFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindSkillsFragment.SkillsFragmentSubcomponent {
    private final SkillsFragment arg0;

    private SkillsFragmentSubcomponentImpl(SkillsFragment arg0) {
      this.arg0 = arg0;
    }

    private ProfileViewModelFactory getProfileViewModelFactory() {
      return new ProfileViewModelFactory(provideProfileRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private SkillsViewModel getSkillsViewModel() {
      return SkillsFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getProfileViewModelFactory());
    }

    @Override
    public void inject(SkillsFragment fragment) {
      injectSkillsFragment(fragment);
    }

    private SkillsFragment injectSkillsFragment(SkillsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      SkillsFragment_MembersInjector.injectViewModel(instance, getSkillsViewModel());
      return instance;
    }
  }

  private final class ProfileFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent create(
        ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ProfileFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent {
    /**
     * ProfileFragment gets only the base-class members. No view model or per-instance binding
     * exists for it, so the fragment is not kept.
     */
    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {}


    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      return instance;
    }
  }

  private final class AssessmentsDetailsFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent create(
        AssessmentsDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AssessmentsDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AssessmentsDetailsFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindAssessmentsDetailsActivity.AssessmentsDetailsFragmentSubcomponent {
    private final AssessmentsDetailsFragment arg0;

    private AssessmentsDetailsFragmentSubcomponentImpl(AssessmentsDetailsFragment arg0) {
      this.arg0 = arg0;
    }

    private AssessmentsModelFactory getAssessmentsModelFactory() {
      // Unlike the profile screens, this factory takes only the assessments repository.
      return new AssessmentsModelFactory(provideAsessmentRepositoryProvider.get());
    }

    private AssessmentDetailsViewModel getAssessmentDetailsViewModel() {
      // The view model is tied to arg0, the fragment given to create(), not to the instance passed
      // to inject. Normally these two are the same object.
      return AssessmentDetailsModule_ProvideViewModelFactory.provideViewModel(arg0, getAssessmentsModelFactory());
    }

    @Override
    public void inject(AssessmentsDetailsFragment fragment) {
      injectAssessmentsDetailsFragment(fragment);
    }

    private AssessmentsDetailsFragment injectAssessmentsDetailsFragment(AssessmentsDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // Same base-then-binding order as PersonalFragment. Both fragments extend the
      // binding-fragment base, so each needs the Dummy4 step.
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      AssessmentsDetailsFragment_MembersInjector.injectViewModel(instance, getAssessmentDetailsViewModel());
      return instance;
    }
  }

  private final class AnnouncementDetailsFragmentSubcomponentFactory
      implements FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent create(
        AnnouncementDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnnouncementDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AnnouncementDetailsFragmentSubcomponentImpl
      implements FragmentBuilderModule_BindAnnouncementDetailsFragment.AnnouncementDetailsFragmentSubcomponent {
    /**
     * Only the base-class members are injected, so the fragment argument is ignored.
     */
    private AnnouncementDetailsFragmentSubcomponentImpl(AnnouncementDetailsFragment fragment) {}


    @Override
    public void inject(AnnouncementDetailsFragment fragment) {
      injectAnnouncementDetailsFragment(fragment);
    }

    private AnnouncementDetailsFragment injectAnnouncementDetailsFragment(AnnouncementDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      return instance;
    }
  }
}
