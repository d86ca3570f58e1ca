package com.dratelin.di;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetFragment_MembersInjector;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetModule_ProvideViewModelFactory;
import com.calrolix.vcr.bottomsheet.AddVcrBottomSheetViewModel;
import com.dratelin.assignments.add.AddAssignmentFragment;
import com.dratelin.assignments.add.AddAssignmentFragment_MembersInjector;
import com.dratelin.assignments.add.AddAssignmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.add.AddAssignmentViewModel;
import com.dratelin.assignments.add.AddAssignmentViewModelFactory;
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragmentModule_ProvideViewModelFactory;
import com.dratelin.assignments.solve.types.BaseQuestionTypeFragment_MembersInjector;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModel;
import com.dratelin.assignments.solve.types.BaseQuestionTypeViewModelFactory;
import com.dratelin.assignments.solve.types.essaytype.EssayFragment;
import com.dratelin.assignments.solve.types.fillblanktype.FillBlankFragment;
import com.dratelin.assignments.solve.types.multiplechoicetype.MultipleChoiceFragment;
import com.dratelin.assignments.solve.types.multipleselecttype.MultipleSelectFragment;
import com.dratelin.assignments.solve.types.truefalsetype.TrueFalseFragment;
import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.support.SupportRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;
import com.dratelin.eportfolio.EPortfolioViewModelFactory;
import com.dratelin.eportfolio.add.AddEportfolioFragment;
import com.dratelin.eportfolio.add.AddEportfolioFragmentModule_ProvideViewModelFactory;
import com.dratelin.eportfolio.add.AddEportfolioFragment_MembersInjector;
import com.dratelin.eportfolio.add.AddEportfolioViewModel;
import com.dratelin.support.SupportViewModelFactory;
import com.dratelin.support.add.AddSupportTicketFragment;
import com.dratelin.support.add.AddSupportTicketFragment_MembersInjector;
import com.dratelin.support.add.AddSupportTicketModule_ProvideViewModelFactory;
import com.dratelin.support.add.AddSupportTicketViewModel;
import com.dratelin.teacher.QuestionListFragmentModule_ProvideViewModelFactory;
import com.dratelin.teacher.QuestionListModelFactory;
import com.dratelin.teacher.QuestionsListFragment;
import com.dratelin.teacher.QuestionsListViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per fragment type; each subcomponent holds only the
 * fragment it was created for and pulls shared dependencies from the providers below, so a change
 * to any provider reaches every fragment that uses it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field is read through get() every time a factory or injection step needs it, so whether
     * callers share one instance depends only on how the provider was built, not on these call
     * sites.
     */
    private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;
    private Provider<CoursesRepository> provideCoursesRepositoryProvider;
    /**
     * The same String provider feeds every injectSetDummy step across the base fragment classes;
     * changing its binding changes what every one of those fragments receives.
     */
    private Provider<String> provideDummyObjectProvider;
    private Provider<EPortfolioRepository> provideEportfolioRepositoryProvider;
    private Provider<LecturesRepository> provideLecturesRepositoryProvider;
    private Provider<Prefs> providePrefsProvider;
    private Provider<SupportRepository> provideSupportRepositoryProvider;
    private Provider<SwitchSchoolsRepository> provideSwitchSchoolsRepositoryProvider;
    private Provider<VcrRepository> provideVcrRepositoryProvider;

    private final class FragmentSubcomponentImpl implements
            FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent {
        private FragmentSubcomponentImpl(Fragment fragment) {

        }

        @Override
        public void inject(Fragment fragment) {
        }
    }

    private final class FragmentSubcomponentFactory implements
            FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindBaseQuestionTypeFragment.FragmentSubcomponent create(
                Fragment fragment) {
            // Rejects a null fragment here, at creation time, so the failure surfaces before any
            // subcomponent exists rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new FragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the view model for one AddVcrBottomSheetFragment; the fragment captured at
     * construction is the owner passed to the view model provider, while inject() may receive a
     * different instance to fill in.
     */
    private final class AddVcrBottomSheetFragmentSubcomponentImpl
            implements FragmentBuilderModule_BindAddVcrBottomSheetFragment
            .AddVcrBottomSheetFragmentSubcomponent {
        private final AddVcrBottomSheetFragment fragment;

        private AddVcrBottomSheetFragmentSubcomponentImpl(AddVcrBottomSheetFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A new factory is built on each call, with the VCR repository, lectures repository and
         * prefs passed in that order; the order must match the factory constructor.
         */
        private VcrViewModelFactory getVcrViewModelFactory() {
            return new VcrViewModelFactory(
                    provideVcrRepositoryProvider.get(),
                    provideLecturesRepositoryProvider.get(),
                    providePrefsProvider.get()
            );
        }

        /**
         * The captured fragment is passed as the owner, so the view model's lifetime follows that
         * fragment rather than the one passed to inject().
         */
        private AddVcrBottomSheetViewModel getAddVcrBottomSheetViewModel() {
            return AddVcrBottomSheetModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getVcrViewModelFactory()
            );
        }

        @Override
        public void inject(AddVcrBottomSheetFragment fragment) {
            injectAddVcrBottomSheetFragment(fragment);
        }

        /**
         * Fills the base bottom-sheet field before the view model, so the base class's field is
         * already set when the subclass's view model arrives; the same instance is returned so
         * calls can be chained.
         */
        private AddVcrBottomSheetFragment injectAddVcrBottomSheetFragment(
                AddVcrBottomSheetFragment instance) {
            // Bottom sheets use the bottom-sheet base injector, not the fragment base injectors
            // used further down, because they inherit from a different base class.
            BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(
                    instance,
                    provideDummyObjectProvider.get()
            );
            AddVcrBottomSheetFragment_MembersInjector.injectViewModel(
                    instance,
                    getAddVcrBottomSheetViewModel()
            );
            return instance;
        }
    }

    private final class AddVcrBottomSheetFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindAddVcrBottomSheetFragment
            .AddVcrBottomSheetFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindAddVcrBottomSheetFragment
                .AddVcrBottomSheetFragmentSubcomponent create(AddVcrBottomSheetFragment fragment) {
            // The null check comes before construction because the constructor stores the fragment
            // without checking it.
            Preconditions.checkNotNull(fragment);
            return new AddVcrBottomSheetFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Question-type fragments receive only a view model; they have no base-fragment or
     * Android-injector steps, unlike the add-item fragments further down.
     */
    private final class FillBlankFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent {
        private final FillBlankFragment fragment;

        private FillBlankFragmentSubcomponentImpl(FillBlankFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The captured fragment owns the view model, so state survives for as long as that
         * fragment's owner keeps it.
         */
        private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
            return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getBaseQuestionTypeViewModelFactory()
            );
        }

        @Override
        public void inject(FillBlankFragment fragment) {
            injectFillBlankFragment(fragment);
        }

        /**
         * The only member set is the view model, which BaseQuestionTypeFragment declares, so every
         * question type shares this one injection step.
         */
        private FillBlankFragment injectFillBlankFragment(FillBlankFragment instance) {
            BaseQuestionTypeFragment_MembersInjector.injectViewModel(
                    instance,
                    getBaseQuestionTypeViewModel()
            );
            return instance;
        }
    }

    private final class FillBlankFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent
            .Factory {
        @Override
        public FragmentBuilderModule_BindFillBlankFragment.FillBlankFragmentSubcomponent create(
                FillBlankFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FillBlankFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EssayFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent {
        private final EssayFragment fragment;

        private EssayFragmentSubcomponentImpl(EssayFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Each question-type subcomponent builds its own factory over the assignments repository,
         * so the essay, multiple-select, multiple-choice and true/false screens differ only in
         * which fragment owns the view model.
         */
        private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
            return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
            return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getBaseQuestionTypeViewModelFactory()
            );
        }

        @Override
        public void inject(EssayFragment fragment) {
            injectEssayFragment(fragment);
        }

        /**
         * Injects through the BaseQuestionTypeFragment injector because the view model field
         * belongs to that shared base class.
         */
        private EssayFragment injectEssayFragment(EssayFragment instance) {
            BaseQuestionTypeFragment_MembersInjector.injectViewModel(
                    instance,
                    getBaseQuestionTypeViewModel()
            );
            return instance;
        }
    }

    private final class EssayFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindEssayFragment.EssayFragmentSubcomponent create(
                EssayFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EssayFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MultipleSelectFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent {
        private final MultipleSelectFragment fragment;

        private MultipleSelectFragmentSubcomponentImpl(MultipleSelectFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A fresh factory per call; the repository it wraps comes from the shared provider.
         */
        private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
            return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
            return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getBaseQuestionTypeViewModelFactory()
            );
        }

        @Override
        public void inject(MultipleSelectFragment fragment) {
            injectMultipleSelectFragment(fragment);
        }

        private MultipleSelectFragment injectMultipleSelectFragment(
                MultipleSelectFragment instance) {
            BaseQuestionTypeFragment_MembersInjector.injectViewModel(
                    instance,
                    getBaseQuestionTypeViewModel()
            );
            return instance;
        }
    }

    private final class MultipleSelectFragmentSubcomponentFactory implements
            FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent
            .Factory {
        @Override
        public FragmentBuilderModule_BindMultipleSelectFragment.MultipleSelectFragmentSubcomponent
        create(MultipleSelectFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultipleSelectFragmentSubcomponentImpl(fragment);
        }
    }

    private final class MultipleChoiceFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindMultipleChoiceFragment.MultipleChoiceFragmentSubcomponent {
        private final MultipleChoiceFragment fragment;

        private MultipleChoiceFragmentSubcomponentImpl(MultipleChoiceFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Same construction as the other question types; keep them in step if the factory's
         * constructor changes.
         */
        private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
            return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
            return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getBaseQuestionTypeViewModelFactory()
            );
        }

        @Override
        public void inject(MultipleChoiceFragment fragment) {
            injectMultipleChoiceFragment(fragment);
        }

        private MultipleChoiceFragment injectMultipleChoiceFragment(
                MultipleChoiceFragment instance) {
            BaseQuestionTypeFragment_MembersInjector.injectViewModel(
                    instance,
                    getBaseQuestionTypeViewModel()
            );
            return instance;
        }
    }

    private final class MultipleChoiceFragmentSubcomponentFactory
            implements FragmentBuilderModule_BindMultipleChoiceFragment
            .MultipleChoiceFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindMultipleChoiceFragment
                .MultipleChoiceFragmentSubcomponent create(MultipleChoiceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MultipleChoiceFragmentSubcomponentImpl(fragment);
        }
    }

    private final class TrueFalseFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent {
        private final TrueFalseFragment fragment;

        private TrueFalseFragmentSubcomponentImpl(TrueFalseFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Same construction as the other question types; keep them in step if the factory's
         * constructor changes.
         */
        private BaseQuestionTypeViewModelFactory getBaseQuestionTypeViewModelFactory() {
            return new BaseQuestionTypeViewModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private BaseQuestionTypeViewModel getBaseQuestionTypeViewModel() {
            return BaseQuestionTypeFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getBaseQuestionTypeViewModelFactory()
            );
        }

        @Override
        public void inject(TrueFalseFragment fragment) {
            injectTrueFalseFragment(fragment);
        }

        private TrueFalseFragment injectTrueFalseFragment(TrueFalseFragment instance) {
            BaseQuestionTypeFragment_MembersInjector.injectViewModel(
                    instance,
                    getBaseQuestionTypeViewModel()
            );
            return instance;
        }
    }

    private final class TrueFalseFragmentSubcomponentFactory implements
            FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindTrueFalseFragment.TrueFalseFragmentSubcomponent create(
                TrueFalseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TrueFalseFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the view model for one AddSupportTicketFragment from the support and switch-schools
     * repositories.
     */
    private final class AddSupportTicketFragmentSubcomponentImpl
            implements FragmentBuilderModule_BindAddSupportTicketFragment
            .AddSupportTicketFragmentSubcomponent {
        private final AddSupportTicketFragment fragment;

        private AddSupportTicketFragmentSubcomponentImpl(AddSupportTicketFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Constructor order is the support repository first, then the switch-schools repository.
         */
        private SupportViewModelFactory getSupportViewModelFactory() {
            return new SupportViewModelFactory(
                    provideSupportRepositoryProvider.get(),
                    provideSwitchSchoolsRepositoryProvider.get()
            );
        }

        private AddSupportTicketViewModel getAddSupportTicketViewModel() {
            return AddSupportTicketModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getSupportViewModelFactory()
            );
        }

        @Override
        public void inject(AddSupportTicketFragment fragment) {
            injectAddSupportTicketFragment(fragment);
        }

        /**
         * Steps follow the class hierarchy from the top down: the Android injector first, then the
         * base, binding and validation fragment fields, and the screen's own view model last, so
         * each layer's fields are set before the more specific ones.
         */
        private AddSupportTicketFragment injectAddSupportTicketFragment(
                AddSupportTicketFragment instance) {
            // Gives the fragment a dispatching injector so the fragments it hosts can in turn be
            // injected through this component.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    getDispatchingAndroidInjectorOfObject()
            );
            BaseFragment_MembersInjector.injectSetDummy(
                    instance,
                    provideDummyObjectProvider.get()
            );
            // This fragment descends from BaseBindingFragment and BaseValidationFragment, so it
            // needs the fourth and fifth setter steps; dropping either would leave that base
            // class's field unset.
            BaseBindingFragment_MembersInjector.injectSetDummy4(
                    instance,
                    provideDummyObjectProvider.get()
            );
            BaseValidationFragment_MembersInjector.injectSetDummy5(
                    instance,
                    provideDummyObjectProvider.get()
            );
            AddSupportTicketFragment_MembersInjector.injectViewModel(
                    instance,
                    getAddSupportTicketViewModel()
            );
            return instance;
        }
    }

    private final class AddSupportTicketFragmentSubcomponentFactory implements
            FragmentBuilderModule_BindAddSupportTicketFragment
                    .AddSupportTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindAddSupportTicketFragment
                .AddSupportTicketFragmentSubcomponent create(AddSupportTicketFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddSupportTicketFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the view model for one AddAssignmentFragment from the courses and assignments
     * repositories.
     */
    private final class AddAssignmentFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent {
        private final AddAssignmentFragment fragment;

        private AddAssignmentFragmentSubcomponentImpl(AddAssignmentFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Constructor order is the courses repository first, then the assignments repository.
         */
        private AddAssignmentViewModelFactory getAddAssignmentViewModelFactory() {
            return new AddAssignmentViewModelFactory(
                    provideCoursesRepositoryProvider.get(),
                    provideAssignmentsRepositoryProvider.get()
            );
        }

        private AddAssignmentViewModel getAddAssignmentViewModel() {
            return AddAssignmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getAddAssignmentViewModelFactory()
            );
        }

        @Override
        public void inject(AddAssignmentFragment fragment) {
            injectAddAssignmentFragment(fragment);
        }

        /**
         * There is no validation-fragment step here, unlike the support and e-portfolio screens,
         * which matches a hierarchy that stops at BaseBindingFragment.
         */
        private AddAssignmentFragment injectAddAssignmentFragment(AddAssignmentFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    getDispatchingAndroidInjectorOfObject()
            );
            BaseFragment_MembersInjector.injectSetDummy(
                    instance,
                    provideDummyObjectProvider.get()
            );
            BaseBindingFragment_MembersInjector.injectSetDummy4(
                    instance,
                    provideDummyObjectProvider.get()
            );
            AddAssignmentFragment_MembersInjector.injectViewModel(
                    instance,
                    getAddAssignmentViewModel()
            );
            return instance;
        }
    }

    private final class AddAssignmentFragmentSubcomponentFactory implements
            FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBuilderModule_BindAAddAssignmentFragment.AddAssignmentFragmentSubcomponent
        create(AddAssignmentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddAssignmentFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the view model for one AddEportfolioFragment; this is the one screen that also
     * receives Prefs directly as a field.
     */
    private final class AddEportfolioFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent {
        private final AddEportfolioFragment fragment;

        private AddEportfolioFragmentSubcomponentImpl(AddEportfolioFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Constructor order is the e-portfolio repository, the courses repository, then prefs.
         */
        private EPortfolioViewModelFactory getEPortfolioViewModelFactory() {
            return new EPortfolioViewModelFactory(
                    provideEportfolioRepositoryProvider.get(),
                    provideCoursesRepositoryProvider.get(),
                    providePrefsProvider.get()
            );
        }

        private AddEportfolioViewModel getAddEportfolioViewModel() {
            return AddEportfolioFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getEPortfolioViewModelFactory()
            );
        }

        @Override
        public void inject(AddEportfolioFragment fragment) {
            injectAddEportfolioFragment(fragment);
        }

        /**
         * Follows the same top-down order as the support screen, with prefs injected before the
         * view model so the field is already set when the view model arrives.
         */
        private AddEportfolioFragment injectAddEportfolioFragment(AddEportfolioFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    getDispatchingAndroidInjectorOfObject()
            );
            BaseFragment_MembersInjector.injectSetDummy(
                    instance,
                    provideDummyObjectProvider.get()
            );
            BaseBindingFragment_MembersInjector.injectSetDummy4(
                    instance,
                    provideDummyObjectProvider.get()
            );
            BaseValidationFragment_MembersInjector.injectSetDummy5(
                    instance,
                    provideDummyObjectProvider.get()
            );
            // Prefs comes from the same provider the view model factory uses, so both see whatever
            // instance that binding yields.
            AddEportfolioFragment_MembersInjector.injectPrefs(
                    instance,
                    providePrefsProvider.get()
            );
            AddEportfolioFragment_MembersInjector.injectViewModel(
                    instance,
                    getAddEportfolioViewModel()
            );
            return instance;
        }
    }

    private final class AddEportfolioFragmentSubcomponentFactory implements
            FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent
                    .Factory {
        @Override
        public FragmentBuilderModule_BindAddEportfolioFragment.AddEportfolioFragmentSubcomponent
        create(AddEportfolioFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddEportfolioFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Builds the questions-list view model from a factory over the assignments repository, owned
     * by the captured fragment.
     */
    private final class QuestionsListFragmentSubcomponentImpl implements
            FragmentBuilderModule_BindQuestionsListFragment.QuestionsListFragmentSubcomponent {
        private final QuestionsListFragment fragment;

        private QuestionsListFragmentSubcomponentImpl(QuestionsListFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A new factory on each call, wrapping only the assignments repository.
         */
        private QuestionListModelFactory getQuestionListModelFactory() {
            return new QuestionListModelFactory(
                    provideAssignmentsRepositoryProvider.get()
            );
        }

        private QuestionsListViewModel getQuestionsListViewModel() {
            return QuestionListFragmentModule_ProvideViewModelFactory.provideViewModel(
                    fragment,
                    getQuestionListModelFactory()
            );
        }
    }
}
