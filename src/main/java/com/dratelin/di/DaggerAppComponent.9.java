package com.dratelin.di;
import com.calrolix.behaviours.add.AddBehaviourFragment;
import com.calrolix.behaviours.add.AddBehaviourFragment_MembersInjector;
import com.dratelin.assignments.details.AssignmentDetailsFragment;
import com.dratelin.assignments.details.AssignmentDetailsFragmentModule;
import com.dratelin.assignments.details.AssignmentDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.details.AssignmentDetailsFragment_MembersInjector;
import com.dratelin.assignments.details.AssignmentDetailsModelFactory;
import com.dratelin.assignments.details.AssignmentDetailsViewModel;
import com.dratelin.assignments.solve.SolveAssignmentFragment;
import com.dratelin.assignments.solve.SolveAssignmentFragmentArgs;
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory;
import com.dratelin.assignments.solve.SolveAssignmentFragmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.solve.SolveAssignmentFragment_MembersInjector;
import com.dratelin.assignments.solve.SolveAssignmentViewModel;
import com.dratelin.assignments.solve.SolveAssignmentViewModelFactory;
import com.dratelin.attendance.advisor.EditAttendanceFragment;
import com.dratelin.attendance.advisor.EditAttendanceFragmentModule_ProvideViewModelFactory;
import com.dratelin.attendance.advisor.EditAttendanceFragment_MembersInjector;
import com.dratelin.attendance.advisor.EditAttendanceViewModel;
import com.dratelin.attendance.advisor.EditAttendanceViewModelFactory;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment_MembersInjector;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule_ProvideViewModelFactory;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule_ProvideViewModelFactoryFactory;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentViewModel;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentViewModelFactory;
import com.dratelin.attendance.teacher.TakeAttendanceFragment;
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule;
import com.dratelin.attendance.teacher.TakeAttendanceFragmentModule_ProvideViewModelFactory;
import com.dratelin.attendance.teacher.TakeAttendanceFragment_MembersInjector;
import com.dratelin.attendance.teacher.TakeAttendanceViewModel;
import com.dratelin.attendance.teacher.TakeAttendanceViewModelFactory;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.courses.Course;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.attendance.AttendanceRepository;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.surveys.SurveysRepository;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentArgs;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragmentModule_ProvideViewModelFactory;
import com.dratelin.discussionrooms.addroom.AddDiscussionFragment_MembersInjector;
import com.dratelin.discussionrooms.addroom.AddDiscussionViewModel;
import com.dratelin.discussionrooms.addroom.AddDiscussionViewModelFactory;
import com.dratelin.schools.sub.SubSchoolsFragment;
import com.dratelin.surveys.SurveysFragment;
import com.dratelin.surveys.SurveysFragmentModule_ProvideViewModelFactory;
import com.dratelin.surveys.SurveysFragment_MembersInjector;
import com.dratelin.surveys.SurveysViewModel;
import com.dratelin.surveys.SurveysViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component for the app; holds one Provider per app-wide binding, and the nested
 * subcomponents below read them through DaggerAppComponent.this, so a subcomponent only works
 * while its enclosing component instance exists.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;

	private Provider<AttendanceRepository> provideAttendanceRepositoryProvider;

	private Provider<DiscussionRoomsRepository> provideDiscussionRoomsRepositoryProvider;

	/**
	 * The same String provider feeds every setDummy, setDummy4 and setDummy5 injection below; each
	 * call to get() is made separately, once per injected member.
	 */
	private Provider<String> provideDummyObjectProvider;

	private Provider<Prefs> providePrefsProvider;

	private Provider<SurveysRepository> provideSurveysRepositoryProvider;

	/**
	 * Each factory here rejects a null fragment before building a subcomponent, so a null reaches
	 * neither the subcomponent constructor nor any module that reads from the fragment.
	 */
	private final class AddBehaviourFragmentSubcomponentFactory implements FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent create(AddBehaviourFragment fragment) {
			  // Fails immediately on null instead of deferring the failure to injection time, when
			  // a module would first dereference the fragment.
			  Preconditions.checkNotNull(fragment);
			return new AddBehaviourFragmentSubcomponentImpl(fragment);
		}
	}

	private final class TakeAttendanceFragmentSubcomponentFactory implements FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent create(TakeAttendanceFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new TakeAttendanceFragmentSubcomponentImpl(fragment);
		}
	}

	private final class EditAttendanceFragmentSubcomponentFactory implements FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent create(EditAttendanceFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new EditAttendanceFragmentSubcomponentImpl(fragment);
		}
	}

	private final class AttendanceAttachmentBottomSheetFragmentSubcomponentFactory implements FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent create(AttendanceAttachmentBottomSheetFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new AttendanceAttachmentBottomSheetFragmentSubcomponentImpl(fragment);
		}
	}

	private final class SurveysFragmentSubcomponentFactory implements FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent create(SurveysFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new SurveysFragmentSubcomponentImpl(fragment);
		}
	}

	private final class AddDiscussionFragmentSubcomponentFactory implements FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent create(AddDiscussionFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new AddDiscussionFragmentSubcomponentImpl(fragment);
		}
	}

	private final class AssignmentDetailsFragmentSubcomponentFactory implements FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent create(AssignmentDetailsFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new AssignmentDetailsFragmentSubcomponentImpl(fragment);
		}
	}

	private final class SolveAssignmentFragmentSubcomponentFactory implements FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent.Factory {
		@Override
		public FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent create(SolveAssignmentFragment fragment) {
			  Preconditions.checkNotNull(fragment);
			return new SolveAssignmentFragmentSubcomponentImpl(fragment);
		}
	}

	/**
	 * Keeps no reference to the fragment: none of its bindings need it, unlike the other
	 * subcomponents whose modules read arguments or scope a ViewModel from the fragment.
	 */
	private final class AddBehaviourFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddBehaviourFragment.AddBehaviourFragmentSubcomponent {
		private AddBehaviourFragmentSubcomponentImpl(AddBehaviourFragment addBehaviourFragment) {
		}

		/**
		 * Injection runs from the Dagger base class's members down to the concrete fragment's own,
		 * so base-class fields are set before the view model is assigned.
		 */
		private AddBehaviourFragment injectAddBehaviourFragment(AddBehaviourFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseValidationFragment_MembersInjector.injectSetDummy5(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			AddBehaviourFragment_MembersInjector.injectViewModel(instance, getAddBehaviourViewModel());
			return instance;
		}

		@Override
		public void inject(AddBehaviourFragment fragment) {
			injectAddBehaviourFragment(fragment);
		}
	}

	/**
	 * Holds the fragment so the module can read the Course from it and scope the ViewModel to it;
	 * a new subcomponent is built per fragment instance, so one is never reused across fragments.
	 */
	private final class TakeAttendanceFragmentSubcomponentImpl implements FragmentBuilderModule_BindTakeAttendanceFragment.TakeAttendanceFragmentSubcomponent {
		private final TakeAttendanceFragment fragment;

		private TakeAttendanceFragmentSubcomponentImpl(TakeAttendanceFragment takeAttendanceFragment) {
			this.fragment = takeAttendanceFragment;
		}

		/**
		 * Read from the fragment every time the factory is built, so the Course must already be
		 * available on the fragment when inject runs.
		 */
		private Course getCourse() {
			return TakeAttendanceFragmentModule.provideCourse(fragment);
		}

		private TakeAttendanceViewModelFactory getTakeAttendanceViewModelFactory() {
			// The repository comes from the app-wide provider, while the Course is specific to
			// this fragment; together they make the factory that creates the ViewModel.
			return new TakeAttendanceViewModelFactory(DaggerAppComponent.this.provideAttendanceRepositoryProvider.get(), getCourse());
		}

		private TakeAttendanceViewModel getTakeAttendanceViewModel() {
			// The fragment is passed alongside the factory so the resulting ViewModel is tied to
			// this fragment rather than created fresh and unowned.
			return TakeAttendanceFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getTakeAttendanceViewModelFactory());
		}

		/**
		 * Only the BaseFragment dummy is injected here, not setDummy4 or setDummy5, so this
		 * fragment gets just the members from DaggerFragment and BaseFragment.
		 */
		private TakeAttendanceFragment injectTakeAttendanceFragment(TakeAttendanceFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			TakeAttendanceFragment_MembersInjector.injectViewModel(instance, getTakeAttendanceViewModel());
			return instance;
		}

		@Override
		public void inject(TakeAttendanceFragment fragment) {
			injectTakeAttendanceFragment(fragment);
		}
	}

	private final class EditAttendanceFragmentSubcomponentImpl implements FragmentBuilderModule_BindEditAttendanceFragment.EditAttendanceFragmentSubcomponent {
		private final EditAttendanceFragment fragment;

		private EditAttendanceFragmentSubcomponentImpl(EditAttendanceFragment editAttendanceFragment) {
			this.fragment = editAttendanceFragment;
		}

		/**
		 * Unlike TakeAttendance, this factory takes only the repository; nothing is read from the
		 * fragment except for scoping the ViewModel.
		 */
		private EditAttendanceViewModelFactory getEditAttendanceViewModelFactory() {
			return new EditAttendanceViewModelFactory(DaggerAppComponent.this.provideAttendanceRepositoryProvider.get());
		}

		private EditAttendanceViewModel getEditAttendanceViewModel() {
			return EditAttendanceFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getEditAttendanceViewModelFactory());
		}

		private EditAttendanceFragment injectEditAttendanceFragment(EditAttendanceFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			EditAttendanceFragment_MembersInjector.injectViewModel(instance, getEditAttendanceViewModel());
			return instance;
		}

		@Override
		public void inject(EditAttendanceFragment fragment) {
			injectEditAttendanceFragment(fragment);
		}
	}

	/**
	 * A bottom sheet, not a DaggerFragment: it receives no AndroidInjector, only the
	 * BaseBottomSheetDialogFragment dummy and its view model.
	 */
	private final class AttendanceAttachmentBottomSheetFragmentSubcomponentImpl implements FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent {
		private final AttendanceAttachmentBottomSheetFragment fragment;

		private AttendanceAttachmentBottomSheetFragmentSubcomponentImpl(AttendanceAttachmentBottomSheetFragment attendanceAttachmentBottomSheetFragment) {
			this.fragment = attendanceAttachmentBottomSheetFragment;
		}

		/**
		 * The ViewModel factory itself comes from a module method that also takes the fragment, so
		 * anything the factory reads from the fragment must be ready at injection time.
		 */
		private AttendanceAttachmentViewModelFactory getAttendanceAttachmentViewModelFactory() {
			return AttendanceAttachmentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(fragment, DaggerAppComponent.this.provideAttendanceRepositoryProvider.get());
		}

		private AttendanceAttachmentViewModel getAttendanceAttachmentViewModel() {
			return AttendanceAttachmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAttendanceAttachmentViewModelFactory());
		}

		/**
		 * Order matters only in that the dummy is set before the view model; no AndroidInjector is
		 * set, so child fragments cannot be injected through this one.
		 */
		private AttendanceAttachmentBottomSheetFragment injectAttendanceAttachmentBottomSheetFragment(AttendanceAttachmentBottomSheetFragment instance) {
			BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			AttendanceAttachmentBottomSheetFragment_MembersInjector.injectViewModel(instance, getAttendanceAttachmentViewModel());
			return instance;
		}

		@Override
		public void inject(AttendanceAttachmentBottomSheetFragment fragment) {
			injectAttendanceAttachmentBottomSheetFragment(fragment);
		}
	}

	/**
	 * Has no factory in this component and an empty inject, so a SubSchoolsFragment passed here
	 * receives no members at all.
	 */
	private final class SubSchoolsFragmentSubcomponentImpl implements FragmentBuilderModule_BindSubSchoolsFragment.SubSchoolsFragmentSubcomponent {
		private final SubSchoolsFragment fragment;

		private SubSchoolsFragmentSubcomponentImpl(SubSchoolsFragment subSchoolsFragment) {
			this.fragment = subSchoolsFragment;
		}

		@Override
		public void inject(SubSchoolsFragment fragment) {
		}
	}

	private final class SurveysFragmentSubcomponentImpl implements FragmentBuilderModule_BindSurveysFragmentFragment.SurveysFragmentSubcomponent {
		private final SurveysFragment fragment;

		private SurveysFragmentSubcomponentImpl(SurveysFragment surveysFragment) {
			this.fragment = surveysFragment;
		}

		private SurveysViewModelFactory getSurveysViewModelFactory() {
			return new SurveysViewModelFactory(DaggerAppComponent.this.provideSurveysRepositoryProvider.get());
		}

		private SurveysViewModel getSurveysViewModel() {
			return SurveysFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSurveysViewModelFactory());
		}

		/**
		 * Members are assigned in base-to-derived order: AndroidInjector, the BaseFragment dummy,
		 * then the surveys view model.
		 */
		private SurveysFragment injectSurveysFragment(SurveysFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			SurveysFragment_MembersInjector.injectViewModel(instance, getSurveysViewModel());
			return instance;
		}

		@Override
		public void inject(SurveysFragment fragment) {
			injectSurveysFragment(fragment);
		}
	}

	private final class AddDiscussionFragmentSubcomponentImpl implements FragmentBuilderModule_BindAddDiscussionFragment.AddDiscussionFragmentSubcomponent {
		private final AddDiscussionFragment fragment;

		private AddDiscussionFragmentSubcomponentImpl(AddDiscussionFragment addDiscussionFragment) {
			this.fragment = addDiscussionFragment;
		}

		/**
		 * Navigation arguments are read from the fragment during injection, so they must be set on
		 * the fragment before inject is called.
		 */
		private AddDiscussionFragmentArgs getAddDiscussionFragmentArgs() {
			return AddDiscussionFragmentModule_ProvideAddDiscussionFragmentArgsFactory.provideAddDiscussionFragmentArgs(fragment);
		}

		private AddDiscussionViewModelFactory getAddDiscussionViewModelFactory() {
			return new AddDiscussionViewModelFactory(DaggerAppComponent.this.provideDiscussionRoomsRepositoryProvider.get(), getAddDiscussionFragmentArgs());
		}

		private AddDiscussionViewModel getAddDiscussionViewModel() {
			return AddDiscussionFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAddDiscussionViewModelFactory());
		}

		/**
		 * Injects all three base dummies (BaseFragment, BaseBindingFragment,
		 * BaseValidationFragment), the same set AddBehaviourFragment gets, with each get() call
		 * made separately.
		 */
		private AddDiscussionFragment injectAddDiscussionFragment(AddDiscussionFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseValidationFragment_MembersInjector.injectSetDummy5(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			AddDiscussionFragment_MembersInjector.injectViewModel(instance, getAddDiscussionViewModel());
			return instance;
		}

		@Override
		public void inject(AddDiscussionFragment fragment) {
			injectAddDiscussionFragment(fragment);
		}
	}

	private final class AssignmentDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindAssignmentDetailsFragment.AssignmentDetailsFragmentSubcomponent {
		private final AssignmentDetailsFragment fragment;

		private AssignmentDetailsFragmentSubcomponentImpl(AssignmentDetailsFragment assignmentDetailsFragment) {
			this.fragment = assignmentDetailsFragment;
		}

		/**
		 * The Assignment is taken from the fragment on every factory build; a missing assignment
		 * shows up here, during injection, not later.
		 */
		private Assignment getAssignment() {
			return AssignmentDetailsFragmentModule.provideAssignment(fragment);
		}

		private AssignmentDetailsModelFactory getAssignmentDetailsModelFactory() {
			return new AssignmentDetailsModelFactory(DaggerAppComponent.this.provideAssignmentsRepositoryProvider.get(), getAssignment());
		}

		private AssignmentDetailsViewModel getAssignmentDetailsViewModel() {
			return AssignmentDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getAssignmentDetailsModelFactory());
		}

		/**
		 * Prefs is injected after the view model and comes from the app-wide provider, so it is
		 * independent of this fragment's own assignment data.
		 */
		private AssignmentDetailsFragment injectAssignmentDetailsFragment(AssignmentDetailsFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			AssignmentDetailsFragment_MembersInjector.injectViewModel(instance, getAssignmentDetailsViewModel());
			AssignmentDetailsFragment_MembersInjector.injectPrefs(instance, DaggerAppComponent.this.providePrefsProvider.get());
			return instance;
		}

		@Override
		public void inject(AssignmentDetailsFragment fragment) {
			injectAssignmentDetailsFragment(fragment);
		}
	}

	private final class SolveAssignmentFragmentSubcomponentImpl implements FragmentBuilderModule_BindSolveAssignmentFragment.SolveAssignmentFragmentSubcomponent {
		private final SolveAssignmentFragment fragment;

		private SolveAssignmentFragmentSubcomponentImpl(SolveAssignmentFragment solveAssignmentFragment) {
			this.fragment = solveAssignmentFragment;
		}

		/**
		 * As with AddDiscussion, the arguments are read from the fragment when the ViewModel
		 * factory is built, so the fragment's arguments must be present before injection.
		 */
		private SolveAssignmentFragmentArgs getSolveAssignmentFragmentArgs() {
			return SolveAssignmentFragmentModule_ProvideSolveAssignmentFragmentArgsFactory.provideSolveAssignmentFragmentArgs(fragment);
		}

		private SolveAssignmentViewModelFactory getSolveAssignmentViewModelFactory() {
			return new SolveAssignmentViewModelFactory(DaggerAppComponent.this.provideAssignmentsRepositoryProvider.get(), getSolveAssignmentFragmentArgs());
		}

		private SolveAssignmentViewModel getSolveAssignmentViewModel() {
			return SolveAssignmentFragmentModule_ProvideViewModelFactory.provideViewModel(fragment, getSolveAssignmentViewModelFactory());
		}

		/**
		 * Gets BaseFragment and BaseBindingFragment dummies but not setDummy5, then the view model
		 * and finally Prefs.
		 */
		private SolveAssignmentFragment injectSolveAssignmentFragment(SolveAssignmentFragment instance) {
			DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
			BaseFragment_MembersInjector.injectSetDummy(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			BaseBindingFragment_MembersInjector.injectSetDummy4(instance, DaggerAppComponent.this.provideDummyObjectProvider.get());
			SolveAssignmentFragment_MembersInjector.injectViewModel(instance, getSolveAssignmentViewModel());
			SolveAssignmentFragment_MembersInjector.injectPrefs(instance, DaggerAppComponent.this.providePrefsProvider.get());
			return instance;
		}

		@Override
		public void inject(SolveAssignmentFragment fragment) {
			injectSolveAssignmentFragment(fragment);
		}
	}
}
