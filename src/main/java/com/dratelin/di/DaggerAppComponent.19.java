package com.dratelin.di;
import com.dratelin.assignments.create.essay.EssayQuestionActivity;
import com.dratelin.assignments.create.essay.EssayQuestionActivity_MembersInjector;
import com.dratelin.assignments.create.essay.EssayQuestionModule_ProvideViewModelFactory;
import com.dratelin.assignments.create.essay.EssayQuestionViewModel;
import com.dratelin.assignments.create.essay.EssayQuestionViewModelFactory;
import com.dratelin.assignments.mcq.MultipleQuestionActivity;
import com.dratelin.assignments.mcq.MultipleQuestionActivity_MembersInjector;
import com.dratelin.assignments.mcq.MultipleQuestionModelFactory;
import com.dratelin.assignments.mcq.MultipleQuestionModule_ProvideViewModelFactory;
import com.dratelin.assignments.mcq.MultipleQuestionViewModel;
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity;
import com.dratelin.assignments.truefalse.TrueFalseQuestionActivity_MembersInjector;
import com.dratelin.assignments.truefalse.TrueFalseQuestionModelFactory;
import com.dratelin.assignments.truefalse.TrueFalseQuestionModule_ProvideViewModelFactory;
import com.dratelin.assignments.truefalse.TrueFalseQuestionViewModel;
import com.dratelin.attachmentcomponents.fullscreen.FullScreenActivity;
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet;
import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.assignments.AssignmentsRepository;
import com.dratelin.data.repositories.parent.ParentChildRepository;
import com.dratelin.data.repositories.profile.publicprofile.PublicProfileRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.fcm.MyFirebaseMessagingService;
import com.dratelin.fcm.MyFirebaseMessagingService_MembersInjector;
import com.dratelin.main.parent.ParentChildActivity;
import com.dratelin.main.parent.ParentChildActivity_MembersInjector;
import com.dratelin.main.parent.ParentChildModule_ProvideViewModelFactory;
import com.dratelin.main.parent.ParentChildViewModel;
import com.dratelin.main.parent.ParentChildViewModelFactory;
import com.dratelin.profile.publicprofile.PublicProfileActivity;
import com.dratelin.profile.publicprofile.PublicProfileActivity_MembersInjector;
import com.dratelin.profile.publicprofile.PublicProfileModule_ProvideViewModelFactory;
import com.dratelin.profile.publicprofile.PublicProfileViewModel;
import com.dratelin.profile.publicprofile.PublicProfileViewModelFactory;
import com.dratelin.selection.MultiSelectionActivity;
import com.dratelin.selection.MultiSelectionActivityModule;
import com.dratelin.selection.MultiSelectionActivityModule_ProvideViewModelFactory;
import com.dratelin.selection.MultiSelectionViewModel;
import com.dratelin.selection.MultiSelectionViewModelFactory;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivityModule;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivityModule_ProvideViewModelFactory;
import com.dratelin.selection.userrole.MultiUserRoleSelectionActivity_MembersInjector;
import com.dratelin.selection.userrole.MultiUserRoleSelectionViewModel;
import com.dratelin.selection.userrole.MultiUserRoleSelectionViewModelFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that injects activities, a bottom sheet and a messaging service through one
 * nested subcomponent and one factory per target type. The provider fields below are read by every
 * subcomponent, so they must be assigned before any inject call is made. Otherwise the first get()
 * throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AssignmentsRepository> provideAssignmentsRepositoryProvider;

    private Provider<String> provideDummyObjectProvider;

    private Provider<ParentChildRepository> provideParentChildsDaoProvider;

    private Provider<Prefs> providePrefsProvider;

    private Provider<PublicProfileRepository> providePublicProfileDaoProvider2;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private final class ForgotPasswordBottomSheetSubcomponentFactory implements FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent.Factory {
        @Override
        public FragmentBuilderModule_BindForgotPasswordBottomSheet.ForgotPasswordBottomSheetSubcomponent create(ForgotPasswordBottomSheet sheet) {
            // A null sheet fails here with a NullPointerException before any subcomponent is
            // created. So an Impl never receives a null target.
            Preconditions.checkNotNull(sheet);
            return new ForgotPasswordBottomSheetSubcomponentImpl(sheet);
        }
    }

    private final class FullScreenActivitySubcomponentImpl implements ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent {
        /**
         * The activity argument is not stored because nothing injected here depends on it. Only
         * the Android injector and the provideDummyObjectProvider values are set.
         */
        private FullScreenActivitySubcomponentImpl(FullScreenActivity activity) {

        }

        @Override
        public void inject(FullScreenActivity activity) {
            injectFullScreenActivity(activity);
        }

        private FullScreenActivity injectFullScreenActivity(FullScreenActivity instance) {
            // Members are injected from the outermost base class inward: the Android injector
            // first, then each base-class setter, and the feature view model last. A subclass
            // injector that relies on a base-class member being present must keep this order.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Each setter makes its own get() call on provideDummyObjectProvider. Whether the
            // setters receive the same String therefore depends on how that provider is scoped,
            // not on this method.
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            return instance;
        }
    }

    private final class FullScreenActivitySubcomponentFactory implements ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindFullScreenActivity.FullScreenActivitySubcomponent create(FullScreenActivity activity) {
            // A null activity is rejected before construction, in the same way as in every other
            // factory in this class.
            Preconditions.checkNotNull(activity);
            return new FullScreenActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The true/false, multiple-choice and essay subcomponents share one shape: a repository-backed
     * factory, a module-built view model, and four base-class setters before the view model.
     */
    private final class TrueFalseQuestionActivitySubcomponentImpl implements ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent {
        private final TrueFalseQuestionActivity activity;

        private TrueFalseQuestionActivitySubcomponentImpl(TrueFalseQuestionActivity activity) {

            // The activity is held for this subcomponent's lifetime and is used only to build its
            // view model.
            this.activity = activity;
        }

        /**
         * A new factory is built on every call, but the repository comes from the shared provider.
         * Two factories may still hold the same repository if that provider is scoped.
         */
        private TrueFalseQuestionModelFactory getTrueFalseQuestionModelFactory() {
            return new TrueFalseQuestionModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private TrueFalseQuestionViewModel getTrueFalseQuestionViewModel() {
            // The view model is obtained through the module using the stored activity. This is why
            // the subcomponent keeps the activity instead of discarding it as the full-screen one
            // does.
            return TrueFalseQuestionModule_ProvideViewModelFactory.provideViewModel(activity, getTrueFalseQuestionModelFactory());
        }

        @Override
        public void inject(TrueFalseQuestionActivity activity) {
            injectTrueFalseQuestionActivity(activity);
        }

        private TrueFalseQuestionActivity injectTrueFalseQuestionActivity(TrueFalseQuestionActivity instance) {
            // The base-class members come before the view model. These four setters run only for
            // activities that have the binding and validation base classes; the two-setter
            // activities skip the last two.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
            BaseValidationActivity_MembersInjector.injectSetDummy3(instance, provideDummyObjectProvider.get());
            TrueFalseQuestionActivity_MembersInjector.injectViewModel(instance, getTrueFalseQuestionViewModel());
            return instance;
        }
    }

    private final class TrueFalseQuestionActivitySubcomponentFactory implements ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindTrueFalseQuestionActivity.TrueFalseQuestionActivitySubcomponent create(TrueFalseQuestionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrueFalseQuestionActivitySubcomponentImpl(activity);
        }
    }

    private final class MultipleQuestionActivitySubcomponentImpl implements ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent {
        private final MultipleQuestionActivity activity;

        private MultipleQuestionActivitySubcomponentImpl(MultipleQuestionActivity activity) {

            this.activity = activity;
        }

        private MultipleQuestionModelFactory getMultipleQuestionModelFactory() {
            return new MultipleQuestionModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private MultipleQuestionViewModel getMultipleQuestionViewModel() {
            return MultipleQuestionModule_ProvideViewModelFactory.provideViewModel(activity, getMultipleQuestionModelFactory());
        }

        @Override
        public void inject(MultipleQuestionActivity activity) {
            injectMultipleQuestionActivity(activity);
        }

        private MultipleQuestionActivity injectMultipleQuestionActivity(MultipleQuestionActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
            BaseValidationActivity_MembersInjector.injectSetDummy3(instance, provideDummyObjectProvider.get());
            MultipleQuestionActivity_MembersInjector.injectViewModel(instance, getMultipleQuestionViewModel());
            return instance;
        }
    }

    private final class MultipleQuestionActivitySubcomponentFactory implements ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMultipleQuestionActivity.MultipleQuestionActivitySubcomponent create(MultipleQuestionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MultipleQuestionActivitySubcomponentImpl(activity);
        }
    }

    private final class EssayQuestionActivitySubcomponentImpl implements ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent {
        private final EssayQuestionActivity activity;

        private EssayQuestionActivitySubcomponentImpl(EssayQuestionActivity activity) {

            this.activity = activity;
        }

        private EssayQuestionViewModelFactory getEssayQuestionViewModelFactory() {
            return new EssayQuestionViewModelFactory(provideAssignmentsRepositoryProvider.get());
        }

        private EssayQuestionViewModel getEssayQuestionViewModel() {
            return EssayQuestionModule_ProvideViewModelFactory.provideViewModel(activity, getEssayQuestionViewModelFactory());
        }

        @Override
        public void inject(EssayQuestionActivity activity) {
            injectEssayQuestionActivity(activity);
        }

        private EssayQuestionActivity injectEssayQuestionActivity(EssayQuestionActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            BaseBindingActivity_MembersInjector.injectSetDummy2(instance, provideDummyObjectProvider.get());
            BaseValidationActivity_MembersInjector.injectSetDummy3(instance, provideDummyObjectProvider.get());
            EssayQuestionActivity_MembersInjector.injectViewModel(instance, getEssayQuestionViewModel());
            return instance;
        }
    }

    private final class EssayQuestionActivitySubcomponentFactory implements ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindEssayQuestionActivity.EssayQuestionActivitySubcomponent create(EssayQuestionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new EssayQuestionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The parent-child activity gets only the first two base-class setters, so its view model
     * needs both a repository and Prefs.
     */
    private final class ParentChildActivitySubcomponentImpl implements ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent {
        private final ParentChildActivity activity;

        private ParentChildActivitySubcomponentImpl(ParentChildActivity activity) {

            this.activity = activity;
        }

        private ParentChildViewModelFactory getParentChildViewModelFactory() {
            // The arguments are passed in the constructor's parameter order: the parent-child
            // repository first, then Prefs. Swapping two providers of different types would not
            // compile, but the order must follow the constructor.
            return new ParentChildViewModelFactory(provideParentChildsDaoProvider.get(), providePrefsProvider.get());
        }

        private ParentChildViewModel getParentChildViewModel() {
            return ParentChildModule_ProvideViewModelFactory.provideViewModel(activity, getParentChildViewModelFactory());
        }

        @Override
        public void inject(ParentChildActivity activity) {
            injectParentChildActivity(activity);
        }

        private ParentChildActivity injectParentChildActivity(ParentChildActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            ParentChildActivity_MembersInjector.injectViewModel(instance, getParentChildViewModel());
            return instance;
        }
    }

    private final class ParentChildActivitySubcomponentFactory implements ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMyParentChildsActivity.ParentChildActivitySubcomponent create(ParentChildActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ParentChildActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The service argument is ignored, because the only member injected comes from a
     * component-level provider.
     */
    private final class MyFirebaseMessagingServiceSubcomponentImpl implements ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
        private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService service) {

        }

        @Override
        public void inject(MyFirebaseMessagingService service) {
            injectMyFirebaseMessagingService(service);
        }

        /**
         * The service only receives Prefs. Unlike the activities, it gets no Android injector and
         * none of the provideDummyObjectProvider values.
         */
        private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingService_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
            return instance;
        }
    }

    private final class MyFirebaseMessagingServiceSubcomponentFactory implements ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent create(MyFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new MyFirebaseMessagingServiceSubcomponentImpl(service);
        }
    }

    private final class PublicProfileActivitySubcomponentImpl implements ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent {
        private final PublicProfileActivity activity;

        private PublicProfileActivitySubcomponentImpl(PublicProfileActivity activity) {

            this.activity = activity;
        }

        private PublicProfileViewModelFactory getPublicProfileViewModelFactory() {
            // The public-profile repository is read from providePublicProfileDaoProvider2, which
            // is the only provider of that type held here.
            return new PublicProfileViewModelFactory(providePublicProfileDaoProvider2.get());
        }

        private PublicProfileViewModel getPublicProfileViewModel() {
            return PublicProfileModule_ProvideViewModelFactory.provideViewModel(activity, getPublicProfileViewModelFactory());
        }

        @Override
        public void inject(PublicProfileActivity activity) {
            injectPublicProfileActivity(activity);
        }

        private PublicProfileActivity injectPublicProfileActivity(PublicProfileActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            PublicProfileActivity_MembersInjector.injectViewModel(instance, getPublicProfileViewModel());
            return instance;
        }
    }

    private final class PublicProfileActivitySubcomponentFactory implements ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindPublicProfileActivity.PublicProfileActivitySubcomponent create(PublicProfileActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PublicProfileActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This subcomponent adds a String taken from the activity to the usual repository dependency.
     */
    private final class MultiUserRoleSelectionActivitySubcomponentImpl implements ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent {
        private final MultiUserRoleSelectionActivity activity;

        private MultiUserRoleSelectionActivitySubcomponentImpl(MultiUserRoleSelectionActivity activity) {

            this.activity = activity;
        }

        private String getUrlString() {
            // The URL is read from the activity each time the view model factory is built. The
            // factory therefore sees whatever the activity holds at injection time.
            return MultiUserRoleSelectionActivityModule.provideUrl(activity);
        }

        private MultiUserRoleSelectionViewModelFactory getMultiUserRoleSelectionViewModelFactory() {
            // The user repository comes from the shared provider, while the URL is specific to
            // this activity. Both must be available before the view model can be created.
            return new MultiUserRoleSelectionViewModelFactory(provideUserRepositoryProvider.get(), getUrlString());
        }

        private MultiUserRoleSelectionViewModel getMultiUserRoleSelectionViewModel() {
            return MultiUserRoleSelectionActivityModule_ProvideViewModelFactory.provideViewModel(activity, getMultiUserRoleSelectionViewModelFactory());
        }

        @Override
        public void inject(MultiUserRoleSelectionActivity activity) {
            injectMultiUserRoleSelectionActivity(activity);
        }

        private MultiUserRoleSelectionActivity injectMultiUserRoleSelectionActivity(MultiUserRoleSelectionActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseActivity_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
            BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, provideDummyObjectProvider.get());
            MultiUserRoleSelectionActivity_MembersInjector.injectViewModel(instance, getMultiUserRoleSelectionViewModel());
            return instance;
        }
    }

    private final class MultiUserRoleSelectionActivitySubcomponentFactory implements ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilderModule_BindMultiUserRoleSelectionActivity.MultiUserRoleSelectionActivitySubcomponent create(MultiUserRoleSelectionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MultiUserRoleSelectionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This subcomponent builds its view model purely from data held by the activity.
     */
    private final class MultiSelectionActivitySubcomponentImpl implements ActivityBuilderModule_BindMultiSelectionActivity.MultiSelectionActivitySubcomponent {
        private final MultiSelectionActivity activity;

        private MultiSelectionActivitySubcomponentImpl(MultiSelectionActivity activity) {

            this.activity = activity;
        }

        private Selectable[] getSelectableArray() {
            // The selectable items are taken from the activity on each call, so the view model
            // factory gets the array as it is when the factory is built.
            return MultiSelectionActivityModule.provideArguments(activity);
        }

        private MultiSelectionViewModelFactory getMultiSelectionViewModelFactory() {
            // This factory depends only on the activity's items and on no repository.
            return new MultiSelectionViewModelFactory(getSelectableArray());
        }

        private MultiSelectionViewModel getMultiSelectionViewModel() {
            // The view model is bound to the stored activity, as in the other subcomponents.
            return MultiSelectionActivityModule_ProvideViewModelFactory.provideViewModel(activity, getMultiSelectionViewModelFactory());
        }

        @Override
        public void inject(MultiSelectionActivity activity) {
            injectMultiSelectionActivity(activity);
        }
    }
}
