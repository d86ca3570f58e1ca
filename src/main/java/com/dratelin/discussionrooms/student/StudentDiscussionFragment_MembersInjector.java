/*
 * Injects the members of a StudentDiscussionFragment from four providers. It sets the inherited
 * android injector and the BaseFragment value via injectSetDummy first, then the fragment's own
 * viewModel and adapter fields. The adapter provider in this package builds its adapter from a
 * StudentDiscussionViewModel, so the fragment and its adapter hold the same view model only if
 * that provider returns the same instance on both calls.
 */
package com.dratelin.discussionrooms.student;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StudentDiscussionFragment_MembersInjector implements MembersInjector<StudentDiscussionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<StudentDiscussionViewModel> viewModelProvider;

  private final Provider<StudentDiscussionAdapter> adapterProvider;

  public StudentDiscussionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<StudentDiscussionViewModel> viewModelProvider,
      Provider<StudentDiscussionAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StudentDiscussionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<StudentDiscussionViewModel> viewModelProvider,
      Provider<StudentDiscussionAdapter> adapterProvider) {
    return new StudentDiscussionFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StudentDiscussionFragment instance) {
    // This follows the same order as the other fragment injector: the base-class members first,
    // then the subclass fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // viewModelProvider.get() runs here, and resolving the adapter on the next line may call the
    // view-model provider again.
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(StudentDiscussionFragment instance,
      StudentDiscussionViewModel viewModel) {
    // These direct field writes require viewModel and adapter to be non-private. No null check is
    // made, so whatever is passed in is stored.
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(StudentDiscussionFragment instance,
      StudentDiscussionAdapter adapter) {
    instance.adapter = adapter;
  }
}
