package com.dratelin.di;

import androidx.browser.customtabs.CustomTabsIntent;
import com.dratelin.MyApplication;
import com.dratelin.chat.ChatFragment;
import com.dratelin.chat.ChatFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.ChatFragment_MembersInjector;
import com.dratelin.chat.ChatViewModel;
import com.dratelin.chat.ChatViewModelFactory;
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment;
import com.dratelin.chat.blockusers.ChatBlockedUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment_MembersInjector;
import com.dratelin.chat.blockusers.ChatBlockedUsersViewModel;
import com.dratelin.chat.blockusers.ChatBlockedUsersViewModelFactory;
import com.dratelin.chat.chatmessages.ChatMessagesFragment;
import com.dratelin.chat.chatmessages.ChatMessagesFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.chatmessages.ChatMessagesFragment_MembersInjector;
import com.dratelin.chat.chatmessages.ChatMessagesViewModel;
import com.dratelin.chat.chatmessages.ChatMessagesViewModelFactory;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentArgs;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.groupinfo.ChatGroupInfoFragment_MembersInjector;
import com.dratelin.chat.groupinfo.ChatGroupInfoViewModel;
import com.dratelin.chat.groupinfo.ChatGroupInfoViewModelFactory;
import com.dratelin.chat.groupusers.ChatGroupUsersFragment;
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentArgs;
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory;
import com.dratelin.chat.groupusers.ChatGroupUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.groupusers.ChatGroupUsersFragment_MembersInjector;
import com.dratelin.chat.groupusers.ChatGroupUsersViewModel;
import com.dratelin.chat.groupusers.ChatGroupUsersViewModelFactory;
import com.dratelin.chat.users.ChatUsersFragment;
import com.dratelin.chat.users.ChatUsersFragmentModule_ProvideViewModelFactory;
import com.dratelin.chat.users.ChatUsersFragment_MembersInjector;
import com.dratelin.chat.users.ChatUsersViewModel;
import com.dratelin.chat.users.ChatUsersViewModelFactory;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.courses.details.CourseDetailsFragment;
import com.dratelin.courses.details.CourseDetailsFragmentModule_ProvideViewModelFactory;
import com.dratelin.courses.details.CourseDetailsFragmentModule_ProvideViewModelFactoryFactory;
import com.dratelin.courses.details.CourseDetailsFragment_MembersInjector;
import com.dratelin.courses.details.CourseDetailsViewModel;
import com.dratelin.courses.details.CourseDetailsViewModelFactory;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.attachment.AttachmentRepository;
import com.dratelin.data.repositories.authentication.AuthenticationRepository;
import com.dratelin.data.repositories.chat.ChatBlockedUsersRepository;
import com.dratelin.data.repositories.chat.ChatRepository;
import com.dratelin.data.repositories.chat.ChatServiceRepository;
import com.dratelin.data.repositories.courses.CoursesRepository;
import com.dratelin.data.repositories.notification.NotificationRepository;
import com.dratelin.data.repositories.settings.SettingsRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;
import com.dratelin.main.MainViewModel;
import com.dratelin.main.MainViewModelFactory;
import com.dratelin.main.fragment.MainFragment;
import com.dratelin.main.fragment.MainFragmentModule_ProvideViewModelFactory;
import com.dratelin.main.fragment.MainFragment_MembersInjector;
import com.squareup.moshi.Moshi;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root Dagger component. Each fragment type gets an inner subcomponent bound to one fragment
 * instance, and a factory that builds it. The provider fields are shared by every subcomponent, so
 * what each fragment receives depends on how those providers are set up.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AttachmentRepository> provideAttachmentRepositoryProvider;

  private Provider<AuthenticationRepository> provideAuthenticationRepositoryProvider;

  private Provider<ChatBlockedUsersRepository> provideChatBlockedUsersRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<ChatServiceRepository> provideChatServiceRepositoryProvider;

  private Provider<CoursesRepository> provideCoursesRepositoryProvider;

  private Provider<CustomTabsIntent> provideCustomTabsIntentProvider;

  private Provider<String> provideDummyObjectProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<NotificationRepository> provideNotificationListDaoProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<SettingsRepository> provideSettingsDaoProvider2;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<VcrRepository> provideVcrRepositoryProvider;

  private final MyApplication application;

  /**
   * Subcomponent for a single ChatMessagesFragment. The fragment passed to the constructor is the
   * one whose arguments and ViewModel scope are used, even if inject is later called with another
   * instance.
   */
  private final class ChatMessagesFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent {
    private ChatMessagesFragmentSubcomponentImpl(ChatMessagesFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatMessagesFragment arg0;

    /**
     * Builds a new factory on every call, pulling the current value of each provider. It also
     * passes the application, the fragment's navigation arguments and a messages socket, so the
     * ViewModel is tied to this fragment's arguments.
     */
    private ChatMessagesViewModelFactory getChatMessagesViewModelFactory() {
      return new ChatMessagesViewModelFactory(application, getChatMessagesFragmentArgs(),provideChatBlockedUsersRepositoryProvider.get(),provideChatServiceRepositoryProvider.get(),provideChatRepositoryProvider.get(),providePrefsProvider.get(),provideMoshiProvider.get(),getMessagesSocket());
    }

    /**
     * The fragment held in arg0 decides which ViewModel store is used, so the ViewModel lives as
     * long as that fragment's scope and not as long as this subcomponent.
     */
    private ChatMessagesViewModel getChatMessagesViewModel() {
      return ChatMessagesFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatMessagesViewModelFactory());
    }

    @Override
    public void inject(ChatMessagesFragment fragment) {
      injectChatMessagesFragment(fragment);
    }

    /**
     * Order matters: the Android injector and the dummy value are set before the ViewModel, so
     * base-class members are ready before fragment-specific ones. The ViewModel lookup runs during
     * injection, so arg0 must be able to reach its ViewModel store at that point.
     */
    private ChatMessagesFragment injectChatMessagesFragment(ChatMessagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatMessagesFragment_MembersInjector.injectViewModel(instance, getChatMessagesViewModel());
      return instance;
    }
  }

  /**
   * Called by the dispatching injector with the fragment being attached. Each call makes a fresh
   * subcomponent, so no state is shared between fragment instances except through the component's
   * providers.
   */
  private final class ChatMessagesFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatMessagesFragment.ChatMessagesFragmentSubcomponent create(ChatMessagesFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatMessagesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single ChatGroupInfoFragment. Its arguments are read from arg0, the
   * fragment given at creation.
   */
  private final class ChatGroupInfoFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent {
    private ChatGroupInfoFragmentSubcomponentImpl(ChatGroupInfoFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatGroupInfoFragment arg0;

    /**
     * Reads the navigation arguments from arg0 each time it is called. The fragment must already
     * carry its arguments when injection runs, or this lookup has nothing to read.
     */
    private ChatGroupInfoFragmentArgs getChatGroupInfoFragmentArgs() {
      return ChatGroupInfoFragmentModule_ProvideChatGroupInfoFragmentArgsFactory.provideChatGroupInfoFragmentArgs(arg0);
    }

    /**
     * The argument order must match the ChatGroupInfoViewModelFactory constructor: chat service
     * repository, chat repository, prefs, then the fragment arguments.
     */
    private ChatGroupInfoViewModelFactory getChatGroupInfoViewModelFactory() {
      return new ChatGroupInfoViewModelFactory(provideChatServiceRepositoryProvider.get(),provideChatRepositoryProvider.get(),providePrefsProvider.get(),getChatGroupInfoFragmentArgs());
    }

    private ChatGroupInfoViewModel getChatGroupInfoViewModel() {
      return ChatGroupInfoFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatGroupInfoViewModelFactory());
    }

    @Override
    public void inject(ChatGroupInfoFragment fragment) {
      injectChatGroupInfoFragment(fragment);
    }

    /**
     * Same injection order as the other chat fragments: Android injector, dummy value, then the
     * ViewModel.
     */
    private ChatGroupInfoFragment injectChatGroupInfoFragment(ChatGroupInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatGroupInfoFragment_MembersInjector.injectViewModel(instance, getChatGroupInfoViewModel());
      return instance;
    }
  }

  private final class ChatGroupInfoFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatGroupInfoFragment.ChatGroupInfoFragmentSubcomponent create(ChatGroupInfoFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatGroupInfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single ChatGroupUsersFragment. Its arguments and ViewModel scope come from
   * arg0.
   */
  private final class ChatGroupUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent {
    private ChatGroupUsersFragmentSubcomponentImpl(ChatGroupUsersFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatGroupUsersFragment arg0;

    /**
     * Depends on arg0 already holding its navigation arguments when injection runs.
     */
    private ChatGroupUsersFragmentArgs getChatGroupUsersFragmentArgs() {
      return ChatGroupUsersFragmentModule_ProvideChatGroupUsersFragmentArgsFactory.provideChatGroupUsersFragmentArgs(arg0);
    }

    /**
     * Takes only the chat repository, prefs and the fragment arguments. The service repository is
     * not used for this screen.
     */
    private ChatGroupUsersViewModelFactory getChatGroupUsersViewModelFactory() {
      return new ChatGroupUsersViewModelFactory(provideChatRepositoryProvider.get(),providePrefsProvider.get(),getChatGroupUsersFragmentArgs());
    }

    private ChatGroupUsersViewModel getChatGroupUsersViewModel() {
      return ChatGroupUsersFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatGroupUsersViewModelFactory());
    }

    @Override
    public void inject(ChatGroupUsersFragment fragment) {
      injectChatGroupUsersFragment(fragment);
    }

    /**
     * The ViewModel is created last, after the base-class members are set.
     */
    private ChatGroupUsersFragment injectChatGroupUsersFragment(ChatGroupUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatGroupUsersFragment_MembersInjector.injectViewModel(instance, getChatGroupUsersViewModel());
      return instance;
    }
  }

  private final class ChatGroupUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatGroupUsersFragment.ChatGroupUsersFragmentSubcomponent create(ChatGroupUsersFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatGroupUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single ChatBlockedUsersFragment. It reads no fragment arguments.
   */
  private final class ChatBlockedUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent {
    private ChatBlockedUsersFragmentSubcomponentImpl(ChatBlockedUsersFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatBlockedUsersFragment arg0;

    /**
     * The only dependency is the blocked-users repository.
     */
    private ChatBlockedUsersViewModelFactory getChatBlockedUsersViewModelFactory() {
      return new ChatBlockedUsersViewModelFactory(provideChatBlockedUsersRepositoryProvider.get());
    }

    private ChatBlockedUsersViewModel getChatBlockedUsersViewModel() {
      return ChatBlockedUsersFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatBlockedUsersViewModelFactory());
    }

    @Override
    public void inject(ChatBlockedUsersFragment fragment) {
      injectChatBlockedUsersFragment(fragment);
    }

    /**
     * Same order as the other fragments: Android injector, dummy value, then the ViewModel.
     */
    private ChatBlockedUsersFragment injectChatBlockedUsersFragment(ChatBlockedUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatBlockedUsersFragment_MembersInjector.injectViewModel(instance, getChatBlockedUsersViewModel());
      return instance;
    }
  }

  private final class ChatBlockedUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatBlockedUsersFragment.ChatBlockedUsersFragmentSubcomponent create(ChatBlockedUsersFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatBlockedUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single ChatUsersFragment. It reads no fragment arguments.
   */
  private final class ChatUsersFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent {
    private ChatUsersFragmentSubcomponentImpl(ChatUsersFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatUsersFragment arg0;

    private ChatUsersViewModelFactory getChatUsersViewModelFactory() {
      // Takes only the chat repository.
      return new ChatUsersViewModelFactory(provideChatRepositoryProvider.get());
    }

    private ChatUsersViewModel getChatUsersViewModel() {
      return ChatUsersFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatUsersViewModelFactory());
    }

    @Override
    public void inject(ChatUsersFragment fragment) {
      injectChatUsersFragment(fragment);
    }

    /**
     * Same order as the other fragments: Android injector, dummy value, then the ViewModel.
     */
    private ChatUsersFragment injectChatUsersFragment(ChatUsersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatUsersFragment_MembersInjector.injectViewModel(instance, getChatUsersViewModel());
      return instance;
    }
  }

  private final class ChatUsersFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatUsersFragment.ChatUsersFragmentSubcomponent create(ChatUsersFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatUsersFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single ChatFragment.
   */
  private final class ChatFragmentSubcomponentImpl implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final ChatFragment arg0;

    /**
     * The argument order must match the ChatViewModelFactory constructor: chat repository, chat
     * service repository, then prefs.
     */
    private ChatViewModelFactory getChatViewModelFactory() {
      return new ChatViewModelFactory(provideChatRepositoryProvider.get(),provideChatServiceRepositoryProvider.get(),providePrefsProvider.get());
    }

    private ChatViewModel getChatViewModel() {
      return ChatFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getChatViewModelFactory());
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    /**
     * Same order as the other fragments: Android injector, dummy value, then the ViewModel.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      ChatFragment_MembersInjector.injectViewModel(instance, getChatViewModel());
      return instance;
    }
  }

  private final class ChatFragmentSubcomponentFactory implements FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single MainFragment.
   */
  private final class MainFragmentSubcomponentImpl implements FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final MainFragment arg0;

    /**
     * Combines the user, authentication, notification and settings repositories with prefs. The
     * notification and settings values come from providers whose names mention a Dao but whose
     * declared types are repositories.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(provideUserRepositoryProvider.get(),provideAuthenticationRepositoryProvider.get(),providePrefsProvider.get(),provideNotificationListDaoProvider.get(),provideSettingsDaoProvider2.get());
    }

    private MainViewModel getMainViewModel() {
      return MainFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getMainViewModelFactory());
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Besides the ViewModel, prefs is also injected straight into the fragment. It is fetched with
     * a separate get() call from the one used for the factory.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      MainFragment_MembersInjector.injectViewModel(instance, getMainViewModel());
      MainFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      return instance;
    }
  }

  private final class MainFragmentSubcomponentFactory implements FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      // Rejects a null fragment before a subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for a single CourseDetailsFragment. Unlike the chat screens, its ViewModel
   * factory comes from a module method that also receives the fragment.
   */
  private final class CourseDetailsFragmentSubcomponentImpl implements FragmentBuilderModule_BindCourseDetailsFragment.CourseDetailsFragmentSubcomponent {
    private CourseDetailsFragmentSubcomponentImpl(CourseDetailsFragment arg0Param) {

      this.arg0 = arg0Param;

    }

    private final CourseDetailsFragment arg0;

    /**
     * The module method gets arg0, so the factory can use fragment state such as arguments. It is
     * rebuilt on every call.
     */
    private CourseDetailsViewModelFactory getCourseDetailsViewModelFactory() {
      return CourseDetailsFragmentModule_ProvideViewModelFactoryFactory.provideViewModelFactory(arg0, provideCoursesRepositoryProvider.get(),provideAttachmentRepositoryProvider.get(),providePrefsProvider.get(),provideVcrRepositoryProvider.get());
    }

    private CourseDetailsViewModel getCourseDetailsViewModel() {
      return CourseDetailsFragmentModule_ProvideViewModelFactory.provideViewModel(arg0, getCourseDetailsViewModelFactory());
    }

    @Override
    public void inject(CourseDetailsFragment fragment) {
      injectCourseDetailsFragment(fragment);
    }

    /**
     * Injects three fragment members after the ViewModel: prefs, and a CustomTabsIntent for
     * opening links in a browser tab. Each comes from its own provider call.
     */
    private CourseDetailsFragment injectCourseDetailsFragment(CourseDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectSetDummy(instance, provideDummyObjectProvider.get());
      CourseDetailsFragment_MembersInjector.injectViewModel(instance, getCourseDetailsViewModel());
      CourseDetailsFragment_MembersInjector.injectPrefs(instance, providePrefsProvider.get());
      CourseDetailsFragment_MembersInjector.injectCustomTabsIntent(instance, provideCustomTabsIntentProvider.get());
      return instance;
    }
  }

}
