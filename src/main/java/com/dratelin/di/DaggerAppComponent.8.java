package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;

import com.calrolix.behaviours.BehavioursViewModelFactory;
import com.calrolix.behaviours.add.AddBehaviourFragment;
import com.calrolix.behaviours.add.AddBehaviourFragmentModule_ProvideViewModelFactory;
import com.calrolix.behaviours.add.AddBehaviourViewModel;
import com.dratelin.MyApplication;
import com.dratelin.attachment.add.AddAttachmentFragment;
import com.dratelin.attachment.add.AddAttachmentFragmentModule_ProvideViewModelFactory;
import com.dratelin.attachment.add.AddAttachmentFragment_MembersInjector;
import com.dratelin.attachment.add.AddAttachmentViewModel;
import com.dratelin.attachment.add.AddAttachmentViewModelFactory;
import com.dratelin.classvisits.ClassVisitsFragment;
import com.dratelin.classvisits.ClassVisitsFragmentModule_ProvideViewModelFactory;
import com.dratelin.classvisits.ClassVisitsFragment_MembersInjector;
import com.dratelin.classvisits.ClassVisitsViewModel;
import com.dratelin.classvisits.ClassVisitsViewModelFactory;
import com.dratelin.classvisits.add.AddClassVisitFragment;
import com.dratelin.classvisits.add.AddClassVisitFragmentModule_ProvideViewModelFactory;
import com.dratelin.classvisits.add.AddClassVisitFragment_MembersInjector;
import com.dratelin.classvisits.add.AddClassVisitViewModel;
import com.dratelin.classvisits.add.AddClassVisitViewModelFactory;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.behaviours.BehavioursRepository;
import com.dratelin.data.repositories.classvisits.ClassVisitsRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.discussionrooms.addpost.AddPostFragment;
import com.dratelin.discussionrooms.addpost.AddPostFragmentModule_ProvideViewModelFactory;
import com.dratelin.discussionrooms.addpost.AddPostFragment_MembersInjector;
import com.dratelin.discussionrooms.addpost.AddPostViewModel;
import com.dratelin.discussionrooms.addpost.AddPostViewModelFactory;
import com.dratelin.reportcards.ReportCardsFragment;
import com.dratelin.reportcards.ReportCardsFragmentModule_ProvideStorageFactory;
import com.dratelin.reportcards.ReportCardsFragmentModule_ProvideViewModelFactory;
import com.dratelin.reportcards.ReportCardsFragment_MembersInjector;
import com.dratelin.reportcards.ReportCardsViewModel;
import com.dratelin.reportcards.ReportCardsViewModelFactory;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsFragment_MembersInjector;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsViewModel;
import com.dratelin.reportcards.reportcardsdetails.ReportCardDetailsViewModelFactory;
import com.dratelin.settings.SettingsFragment;
import com.dratelin.settings.SettingsFragmentModule_ProvideViewModelFactory;
import com.dratelin.settings.SettingsFragment_MembersInjector;
import com.dratelin.settings.SettingsViewModel;
import com.dratelin.settings.SettingsViewModelFactory;
import com.dratelin.storage.Storage;
import com.dratelin.teacher.QuestionsListFragment;
import com.dratelin.teacher.QuestionsListFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Nested subcomponent implementations and factories for several fragments, which build
// view models and inject their members.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application instance given to the component; it is handed directly to the report cards
   * view model factory.
   */
  private final MyApplication application;

  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<BehavioursRepository> provideBehavioursRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<ClassVisitsRepository> provideClassVisitsDaoProvider2;

  private Provider<SettingsRepository> provideSettingsDaoProvider2;

  private Provider<ReportCardsRepository> provideReportCardsRepositoryProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;

  /**
   * Supplies the String value given to every base-fragment setter.
   */
  private Provider<String> provideDummyObjectProvider;

  /**
   * Each subcomponent factory below builds a new subcomponent per fragment instance handed to it.
   */
  private final class QuestionsListFragmentSubcomponentFactory implements FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent create(QuestionsListFragment fragment) {
      // Rejects a null fragment here, so a subcomponent is never built around a missing fragment.
      // Each create call returns a new subcomponent, so nothing is shared between fragment
      // instances.
      Preconditions.checkNotNull(fragment);
      return new QuestionsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddAttachmentFragmentSubcomponentFactory implements FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent create(AddAttachmentFragment fragment) {
      // A null fragment fails fast here, before the subcomponent stores it for building the view
      // model.
      Preconditions.checkNotNull(fragment);
      return new AddAttachmentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddPostFragmentSubcomponentFactory implements FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent create(AddPostFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddPostFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddClassVisitFragmentSubcomponentFactory implements FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent create(AddClassVisitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddClassVisitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ClassVisitsFragmentSubcomponentFactory implements FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent create(ClassVisitsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ClassVisitsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportCardDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent create(ReportCardDetailsFragment fragment) {
      // Null is refused here because the stored fragment is later passed to both the factory
      // module and the view model module.
      Preconditions.checkNotNull(fragment);
      return new ReportCardDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportCardsFragmentSubcomponentFactory implements FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent create(ReportCardsFragment fragment) {
      // Null is refused here because the stored fragment is later used to build the Storage and
      // the view model.
      Preconditions.checkNotNull(fragment);
      return new ReportCardsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the questions list screen; it injects the Android injector, one base field
   * and the view model.
   */
  private final class QuestionsListFragmentSubcomponentImpl implements FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent {
    /**
     * The fragment argument is not stored, because nothing in this subcomponent builds objects
     * from it.
     */
    private QuestionsListFragmentSubcomponentImpl(QuestionsListFragment fragment) {

    }

    @Override
    public void inject(QuestionsListFragment fragment) {
      injectQuestionsListFragment(fragment);
    }

    private QuestionsListFragment injectQuestionsListFragment(QuestionsListFragment instance) {
      // Sets the injector this fragment uses for its own child fragments; it must be set before
      // the fragment hands injection on to them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The same String provider feeds every base-class setter; each setter receives its own get()
      // result.
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // The view model is resolved through an outer-component method rather than a fragment
      // module, so this subcomponent keeps no reference to the fragment.
      QuestionsListFragment_MembersInjector.injectViewModel(instance, getQuestionsListViewModel());
      return instance;
    }
  }

  private final class AddAttachmentFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddAttachmentFragment.AddAttachmentFragmentSubcomponent {
    /**
     * The fragment given at creation is kept for building its view model; the subcomponent is
     * meant to serve this one fragment.
     */
    private final AddAttachmentFragment fragment;

    private AddAttachmentFragmentSubcomponentImpl(AddAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    private AddAttachmentViewModelFactory getAddAttachmentViewModelFactory() {
      // Each call asks the provider again, so a new view model factory is made per injection;
      // whether the repository is shared depends on how that provider is scoped.
      return new AddAttachmentViewModelFactory(provideAttachmentRepositoryProvider.get());
    }

    private AddAttachmentFragment injectAddAttachmentFragment(AddAttachmentFragment instance) {
      // Members are set from the base class down: the Android injector first, then the fields of
      // each base fragment, then this fragment's own fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      BaseValidationFragment_MembersInjector.injectSetDummy5(instance, provideDummyObjectProvider.get());
      // Prefs is set before the view model is made, so it is already in place when the view model
      // is requested.
      AddAttachmentFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      // The view model is requested last, after every base-class field has been set.
      AddAttachmentFragment_MembersInjector.injectViewModel(instance, getAddAttachmentViewModel());
      return instance;
    }

    private AddAttachmentViewModel getAddAttachmentViewModel() {
      // The view model is obtained through the module with the captured fragment, not the instance
      // passed to inject, so the two must be the same fragment for the view model to be tied to
      // the right owner.
      return AddAttachmentFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAddAttachmentViewModelFactory());
    }

    @Override
    public void inject(AddAttachmentFragment fragment) {
      injectAddAttachmentFragment(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragment fragment;

    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    private SettingsViewModelFactory getSettingsViewModelFactory() {
      // The settings view model factory takes both the settings repository and Prefs; each get()
      // call asks its provider again.
      return new SettingsViewModelFactory(provideSettingsDaoProvider2.get(), providePrefsProvider.get());
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // Only the view model is injected here; no base-fragment fields or Android injector are set
      // for this fragment.
      SettingsFragment_MembersInjector.injectViewModel(instance, getSettingsViewModel());
      return instance;
    }

    private SettingsViewModel getSettingsViewModel() {
      return SettingsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSettingsViewModelFactory());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }
  }

  private final class AddPostFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddPostFragment.AddPostFragmentSubcomponent {
    private final AddPostFragment fragment;

    private AddPostFragmentSubcomponentImpl(AddPostFragment fragment) {
        this.fragment = fragment;
    }

    private AddPostViewModelFactory getAddPostViewModelFactory() {
      return new AddPostViewModelFactory(provideDiscussionRoomsRepositoryProvider.get());
    }

    private AddPostFragment injectAddPostFragment(AddPostFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      BaseValidationFragment_MembersInjector.injectSetDummy5(instance, provideDummyObjectProvider.get());
      AddPostFragment_MembersInjector.injectViewModel(instance, getAddPostViewModel());
      return instance;
    }

    private AddPostViewModel getAddPostViewModel() {
      return AddPostFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAddPostViewModelFactory());
    }

    @Override
    public void inject(AddPostFragment fragment) {
      injectAddPostFragment(fragment);
    }
  }

  private final class AddClassVisitFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddClassVisitFragment.AddClassVisitFragmentSubcomponent {
    private final AddClassVisitFragment fragment;

    private AddClassVisitFragmentSubcomponentImpl(AddClassVisitFragment fragment) {
        this.fragment = fragment;
    }

    private AddClassVisitViewModelFactory getAddClassVisitViewModelFactory() {
      return new AddClassVisitViewModelFactory(provideClassVisitsDaoProvider2.get());
    }

    private AddClassVisitFragment injectAddClassVisitFragment(AddClassVisitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      BaseValidationFragment_MembersInjector.injectSetDummy5(instance, provideDummyObjectProvider.get());
      AddClassVisitFragment_MembersInjector.injectViewModel(instance, getAddClassVisitViewModel());
      return instance;
    }

    private AddClassVisitViewModel getAddClassVisitViewModel() {
      return AddClassVisitFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAddClassVisitViewModelFactory());
    }

    @Override
    public void inject(AddClassVisitFragment fragment) {
      injectAddClassVisitFragment(fragment);
    }
  }

  private final class ClassVisitsFragmentSubcomponentImpl implements FragmentBuilderModule_BindClassVisitsFragment.ClassVisitsFragmentSubcomponent {
    private final ClassVisitsFragment fragment;

    private ClassVisitsFragmentSubcomponentImpl(ClassVisitsFragment fragment) {
        this.fragment = fragment;
    }

    private ClassVisitsViewModelFactory getClassVisitsViewModelFactory() {
      // Both class-visit screens read the same repository provider, so any scoping it has is
      // shared between them.
      return new ClassVisitsViewModelFactory(provideClassVisitsDaoProvider2.get());
    }

    private ClassVisitsFragment injectClassVisitsFragment(ClassVisitsFragment instance) {
      // This screen sets only the first base-class field, not the binding or validation ones set
      // for the add screens.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ClassVisitsFragment_MembersInjector.injectViewModel(instance, getClassVisitsViewModel());
      return instance;
    }

    private ClassVisitsViewModel getClassVisitsViewModel() {
      return ClassVisitsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getClassVisitsViewModelFactory());
    }

    @Override
    public void inject(ClassVisitsFragment fragment) {
      injectClassVisitsFragment(fragment);
    }
  }

  private final class ReportCardDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportCardDetailsFragment.ReportCardDetailsFragmentSubcomponent {
    /**
     * The fragment is kept because both the view model factory and the view model are built from
     * it.
     */
    private final ReportCardDetailsFragment fragment;

    private ReportCardDetailsFragmentSubcomponentImpl(ReportCardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    private ReportCardDetailsViewModelFactory getReportCardDetailsViewModelFactory() {
      // Unlike the other screens, this view model factory comes from a module method that also
      // receives the fragment, so the factory can depend on the fragment it serves.
      return ReportCardDetailsFragmentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(fragment, provideReportCardsRepositoryProvider.get());
    }

    private ReportCardDetailsFragment injectReportCardDetailsFragment(ReportCardDetailsFragment instance) {
      // Base fields are set up to the binding level only; no validation field is injected for this
      // screen.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      ReportCardDetailsFragment_MembersInjector.injectViewModel(instance, getReportCardDetailsViewModel());
      return instance;
    }

    private ReportCardDetailsViewModel getReportCardDetailsViewModel() {
      return ReportCardDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getReportCardDetailsViewModelFactory());
    }

    @Override
    public void inject(ReportCardDetailsFragment fragment) {
      injectReportCardDetailsFragment(fragment);
    }
  }

  private final class ReportCardsFragmentSubcomponentImpl implements FragmentBuilderModule_BindReportCardsFragment.ReportCardsFragmentSubcomponent {
    /**
     * The fragment is kept because both the Storage and the view model are built from it.
     */
    private final ReportCardsFragment fragment;

    private ReportCardsFragmentSubcomponentImpl(ReportCardsFragment fragment) {
        this.fragment = fragment;
    }

    private Storage getStorage() {
      return ReportCardsFragmentModule_ProvideStorageFactory.provideStorage(fragment);
    }

    private ReportCardsViewModelFactory getReportCardsViewModelFactory() {
      // The Storage is built from this fragment on every call, so each view model factory gets its
      // own Storage, while the application comes from the outer component.
      return new ReportCardsViewModelFactory(provideReportCardsRepositoryProvider.get(), getStorage(), DaggerAppComponent.this.application, providePrefsProvider.get(), provideCustomTabsIntentProvider.get());
    }

    private ReportCardsFragment injectReportCardsFragment(ReportCardsFragment instance) {
      // Only the Android injector and the first base field are set before the view model.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ReportCardsFragment_MembersInjector.injectViewModel(instance, getReportCardsViewModel());
      return instance;
    }

    private ReportCardsViewModel getReportCardsViewModel() {
      return ReportCardsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getReportCardsViewModelFactory());
    }

    @Override
    public void inject(ReportCardsFragment fragment) {
      injectReportCardsFragment(fragment);
    }
  }

  private final class AddBehaviourFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent {
    private final AddBehaviourFragment fragment;

    private AddBehaviourFragmentSubcomponentImpl(AddBehaviourFragment fragment) {
        this.fragment = fragment;
    }

    private BehavioursViewModelFactory getBehavioursViewModelFactory() {
      // One factory type covers behaviours, courses and Prefs; a new factory is made for each view
      // model request.
      return new BehavioursViewModelFactory(provideBehavioursRepositoryProvider.get(), provideCoursesRepositoryProvider.get(), providePrefsProvider.get());
    }

    private AddBehaviourViewModel getAddBehaviourViewModel() {
      // The view model is bound to the stored fragment through its module, as for the other
      // screens.
      return AddBehaviourFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getBehavioursViewModelFactory());
    }

    @Override
    public void inject(AddBehaviourFragment fragment) {
      injectAddBehaviourFragment(fragment);
    }
  }
}
