package com.dratelin.di;
import com.dratelin.attendance.AttendanceFragment;
import com.dratelin.attendance.AttendanceFragmentModule_ProvideViewModelFactory;
import com.dratelin.attendance.AttendanceFragment_MembersInjector;
import com.dratelin.attendance.AttendanceViewModel;
import com.dratelin.attendance.AttendanceViewModelFactory;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.courses.CoursesFragment;
import com.dratelin.courses.CoursesFragmentModule_ProvideViewModelFactory;
import com.dratelin.courses.CoursesFragment_MembersInjector;
import com.dratelin.courses.CoursesViewModel;
import com.dratelin.courses.CoursesViewModelFactory;
import com.dratelin.courses.details.CourseDetailsFragment;
import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attendance.AttendanceRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule_ProvideViewModelFactory;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory;
import com.dratelin.discussionrooms.comments.DiscussionCommentsFragment_MembersInjector;
import com.dratelin.discussionrooms.comments.DiscussionCommentsViewModel;
import com.dratelin.discussionrooms.comments.DiscussionCommentsViewModelFactory;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory;
import com.dratelin.discussionrooms.details.DiscussionDetailsFragment_MembersInjector;
import com.dratelin.discussionrooms.details.DiscussionDetailsViewModel;
import com.dratelin.discussionrooms.details.DiscussionDetailsViewModelFactory;
import com.dratelin.mailbox.MailboxFragment;
import com.dratelin.mailbox.MailboxViewModelFactory;
import com.dratelin.mailbox.details.MailboxDetailsFragment;
import com.dratelin.mailbox.details.MailboxDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.mailbox.details.MailboxDetailsFragment_MembersInjector;
import com.dratelin.mailbox.details.MailboxDetailsViewModel;
import com.dratelin.mailbox.inbox.InboxFragment;
import com.dratelin.mailbox.inbox.InboxFragmentModule_ProvideViewModelFactory;
import com.dratelin.mailbox.inbox.InboxFragment_MembersInjector;
import com.dratelin.mailbox.inbox.InboxViewModel;
import com.dratelin.mailbox.outbox.OutboxFragment;
import com.dratelin.mailbox.outbox.OutboxFragmentModule_ProvideViewModelFactory;
import com.dratelin.mailbox.outbox.OutboxFragment_MembersInjector;
import com.dratelin.mailbox.outbox.OutboxViewModel;
import com.dratelin.mailbox.trash.TrashFragment;
import com.dratelin.mailbox.trash.TrashFragmentModule_ProvideViewModelFactory;
import com.dratelin.mailbox.trash.TrashFragment_MembersInjector;
import com.dratelin.mailbox.trash.TrashViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for fragment injection. Each fragment type gets a factory that null-checks the
 * fragment, and a subcomponent that builds that fragment's view model from the shared repository
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These providers are read with get() on every injection. Whether a call returns a shared
   * instance or a new one depends on how each provider is bound.
   */
  private Provider<String> provideDummyObjectProvider;
  private Provider<Prefs> providePrefsProvider;
  private Provider<CoursesRepository> provideCoursesRepositoryProvider;
  private Provider<LocalMailboxDao> provideLocalMailboxDaoProvider;
  private Provider<MailboxRepository> provideMailboxRepositoryProvider;
  private Provider<UserRepository> provideUserRepositoryProvider;
  private Provider<AttendanceRepository> provideAttendanceRepositoryProvider;
  private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;

  private final class CourseDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent create(
        CourseDetailsFragment fragment) {
      // A null fragment fails here at subcomponent creation, before any provider is touched.
      Preconditions.checkNotNull(fragment);
      return new CourseDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CoursesFragmentSubcomponentFactory implements FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent create(
        CoursesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CoursesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TrashFragmentSubcomponentFactory implements FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent create(
        TrashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrashFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MailboxDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent create(
        MailboxDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MailboxDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OutboxFragmentSubcomponentFactory implements FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent create(
        OutboxFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OutboxFragmentSubcomponentImpl(fragment);
    }
  }

  private final class InboxFragmentSubcomponentFactory implements FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent create(
        InboxFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InboxFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MailboxFragmentSubcomponentFactory implements FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent create(
        MailboxFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MailboxFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DiscussionCommentsFragmentSubcomponentFactory implements FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent create(
        DiscussionCommentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DiscussionCommentsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DiscussionDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent create(
        DiscussionDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DiscussionDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CoursesFragmentSubcomponentImpl implements FragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent {
    private final CoursesFragment fragment;

    private CoursesFragmentSubcomponentImpl(CoursesFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(CoursesFragment fragment) {
      injectCoursesFragment(fragment);
    }

    private CoursesViewModelFactory getCoursesViewModelFactory() {
      return new CoursesViewModelFactory(provideCoursesRepositoryProvider.get());
    }

    private CoursesViewModel getCoursesViewModel() {
      // The view model is produced by the module from this subcomponent's fragment, not the
      // instance passed to inject. The factory creates both the subcomponent and its fragment
      // together, so the two are normally the same object.
      return CoursesFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getCoursesViewModelFactory());
    }

    private CoursesFragment injectCoursesFragment(CoursesFragment instance) {
      // Every fragment's injection starts with the dispatching injector, then the base-fragment
      // field, then the fragment's own fields. Superclass members are filled before subclass
      // members, so a subclass field can rely on the base ones already being set.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      CoursesFragment_MembersInjector.injectViewModel(instance, getCoursesViewModel());
      return instance;
    }
  }

  private final class TrashFragmentSubcomponentImpl implements FragmentBuilderModule_BindTrashFragment.TrashFragmentSubcomponent {
    private final TrashFragment fragment;

    private TrashFragmentSubcomponentImpl(TrashFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(TrashFragment fragment) {
      injectTrashFragment(fragment);
    }

    /**
     * Each call builds a new MailboxViewModelFactory from four providers. The same construction
     * appears in the Trash, MailboxDetails, Outbox and Inbox subcomponents, so changing the
     * factory's constructor means editing all four.
     */
    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(provideMailboxRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideLocalMailboxDaoProvider.get(), providePrefsProvider.get());
    }

    private TrashViewModel getTrashViewModel() {
      return TrashFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getMailboxViewModelFactory());
    }

    private TrashFragment injectTrashFragment(TrashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      TrashFragment_MembersInjector.injectViewModel(instance, getTrashViewModel());
      return instance;
    }
  }

  private final class MailboxDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindMailboxDetailsFragment.MailboxDetailsFragmentSubcomponent {
    private final MailboxDetailsFragment fragment;

    private MailboxDetailsFragmentSubcomponentImpl(MailboxDetailsFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(MailboxDetailsFragment fragment) {
      injectMailboxDetailsFragment(fragment);
    }

    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(provideMailboxRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideLocalMailboxDaoProvider.get(), providePrefsProvider.get());
    }

    private MailboxDetailsViewModel getMailboxDetailsViewModel() {
      return MailboxDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getMailboxViewModelFactory());
    }

    private MailboxDetailsFragment injectMailboxDetailsFragment(MailboxDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      // Only MailboxDetailsFragment also receives the BaseBindingFragment field. The other mailbox
      // fragments shown skip this step, so moving one of them under that base class means adding
      // the matching call to its injector.
      BaseBindingFragment_MembersInjector.injectSetDummy4(instance, provideDummyObjectProvider.get());
      MailboxDetailsFragment_MembersInjector.injectViewModel(instance, getMailboxDetailsViewModel());
      return instance;
    }
  }

  private final class OutboxFragmentSubcomponentImpl implements FragmentBuilderModule_BindOutboxFragment.OutboxFragmentSubcomponent {
    private final OutboxFragment fragment;

    private OutboxFragmentSubcomponentImpl(OutboxFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(OutboxFragment fragment) {
      injectOutboxFragment(fragment);
    }

    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(provideMailboxRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideLocalMailboxDaoProvider.get(), providePrefsProvider.get());
    }

    private OutboxViewModel getOutboxViewModel() {
      return OutboxFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getMailboxViewModelFactory());
    }

    private OutboxFragment injectOutboxFragment(OutboxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      OutboxFragment_MembersInjector.injectViewModel(instance, getOutboxViewModel());
      return instance;
    }
  }

  private final class InboxFragmentSubcomponentImpl implements FragmentBuilderModule_BindInboxFragment.InboxFragmentSubcomponent {
    private final InboxFragment fragment;

    private InboxFragmentSubcomponentImpl(InboxFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(InboxFragment fragment) {
      injectInboxFragment(fragment);
    }

    private MailboxViewModelFactory getMailboxViewModelFactory() {
      return new MailboxViewModelFactory(provideMailboxRepositoryProvider.get(), provideUserRepositoryProvider.get(), provideLocalMailboxDaoProvider.get(), providePrefsProvider.get());
    }

    private InboxViewModel getInboxViewModel() {
      return InboxFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getMailboxViewModelFactory());
    }

    private InboxFragment injectInboxFragment(InboxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      InboxFragment_MembersInjector.injectViewModel(instance, getInboxViewModel());
      return instance;
    }
  }

  private final class MailboxFragmentSubcomponentImpl implements FragmentBuilderModule_BindMailboxFragment.MailboxFragmentSubcomponent {
    /**
     * This subcomponent keeps no fragment reference. MailboxFragment gets no view model here, only
     * the injector and the base-fragment field.
     */
    private MailboxFragmentSubcomponentImpl(MailboxFragment fragment) {


    }

    @Override
    public void inject(MailboxFragment fragment) {
      injectMailboxFragment(fragment);
    }

    private MailboxFragment injectMailboxFragment(MailboxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      return instance;
    }
  }

  private final class DiscussionCommentsFragmentSubcomponentImpl implements FragmentBuilderModule_BindDiscussionCommentsFragment.DiscussionCommentsFragmentSubcomponent {
    private final DiscussionCommentsFragment fragment;

    private DiscussionCommentsFragmentSubcomponentImpl(DiscussionCommentsFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(DiscussionCommentsFragment fragment) {
      injectDiscussionCommentsFragment(fragment);
    }

    private DiscussionCommentsViewModelFactory getDiscussionCommentsViewModelFactory() {
      // The discussion view model factory comes from a module method that also takes the fragment.
      // This differs from the courses, mailbox and attendance factories, which are built directly
      // with new.
      return DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(fragment, provideDiscussionRoomsRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private DiscussionCommentsViewModel getDiscussionCommentsViewModel() {
      return DiscussionCommentsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getDiscussionCommentsViewModelFactory());
    }

    private DiscussionCommentsFragment injectDiscussionCommentsFragment(
        DiscussionCommentsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      DiscussionCommentsFragment_MembersInjector.injectViewModel(instance, getDiscussionCommentsViewModel());
      // Prefs is fetched again for the fragment's own field, separately from the get() used for
      // the view model factory. Both usages share an instance only if the binding is scoped.
      DiscussionCommentsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  private final class DiscussionDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindDiscussionDetailsFragment.DiscussionDetailsFragmentSubcomponent {
    private final DiscussionDetailsFragment fragment;

    private DiscussionDetailsFragmentSubcomponentImpl(DiscussionDetailsFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(DiscussionDetailsFragment fragment) {
      injectDiscussionDetailsFragment(fragment);
    }

    private DiscussionDetailsViewModelFactory getDiscussionDetailsViewModelFactory() {
      return DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(fragment, provideDiscussionRoomsRepositoryProvider.get(), provideUserRepositoryProvider.get(), providePrefsProvider.get());
    }

    private DiscussionDetailsViewModel getDiscussionDetailsViewModel() {
      return DiscussionDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getDiscussionDetailsViewModelFactory());
    }

    private DiscussionDetailsFragment injectDiscussionDetailsFragment(
        DiscussionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      DiscussionDetailsFragment_MembersInjector.injectViewModel(instance, getDiscussionDetailsViewModel());
      // As in the comments fragment, prefs is injected after the view model. Both fields are set
      // before inject returns.
      DiscussionDetailsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * No factory class for this subcomponent appears alongside the other factories above. As shown,
   * its construction is reached only through the private constructor.
   */
  private final class AttendanceFragmentSubcomponentImpl implements FragmentBuilderModule_BindAttendanceFragment.AttendanceFragmentSubcomponent {
    private final AttendanceFragment fragment;

    private AttendanceFragmentSubcomponentImpl(AttendanceFragment fragment) {
      this.fragment = fragment;


    }

    @Override
    public void inject(AttendanceFragment fragment) {
      injectAttendanceFragment(fragment);
    }

    private AttendanceViewModelFactory getAttendanceViewModelFactory() {
      // A new AttendanceViewModelFactory is made on each view model request. It is wrapped around
      // a single repository taken from its provider.
      return new AttendanceViewModelFactory(provideAttendanceRepositoryProvider.get());
    }

    private AttendanceViewModel getAttendanceViewModel() {
      return AttendanceFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAttendanceViewModelFactory());
    }

    private AttendanceFragment injectAttendanceFragment(AttendanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      AttendanceFragment_MembersInjector.injectViewModel(instance, getAttendanceViewModel());
      return instance;
    }
  }
}
