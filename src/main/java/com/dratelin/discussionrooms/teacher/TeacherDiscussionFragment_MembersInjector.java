/*
 * Fills a TeacherDiscussionFragment's dependencies from four providers and calls get() on each
 * provider for every injectMembers call. Inherited members go in first, the Android injector and
 * then the BaseFragment string, and the fragment's own view model and adapter follow. The static
 * inject methods let other injectors set a single field without building this object.
 */
package com.dratelin.discussionrooms.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TeacherDiscussionFragment_MembersInjector implements MembersInjector<TeacherDiscussionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Only passed on to BaseFragment_MembersInjector.injectSetDummy; nothing else here reads it.
   */
  private final Provider<String> dummyProvider;

  private final Provider<TeacherDiscussionViewModel> viewModelProvider;

  private final Provider<TeacherDiscussionAdapter> adapterProvider;

  public TeacherDiscussionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TeacherDiscussionViewModel> viewModelProvider,
      Provider<TeacherDiscussionAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TeacherDiscussionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<TeacherDiscussionViewModel> viewModelProvider,
      Provider<TeacherDiscussionAdapter> adapterProvider) {
    return new TeacherDiscussionFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TeacherDiscussionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // These two are assigned straight to fields, so viewModel and adapter in
    // TeacherDiscussionFragment must stay visible to this package. Each is fetched with its own
    // get(), so any sharing between them comes from how the providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(TeacherDiscussionFragment instance,
      TeacherDiscussionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(TeacherDiscussionFragment instance,
      TeacherDiscussionAdapter adapter) {
    instance.adapter = adapter;
  }
}
