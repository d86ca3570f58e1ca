/*
 * Supplies a StudentDiscussionViewModel from the static
 * StudentDiscussionsFragmentModule.provideViewModel, without a module instance. Each get resolves
 * the Fragment and the DiscussionsViewModelFactory from its providers and returns the non-null
 * view model.
 */
package com.dratelin.discussionrooms.student;

import androidx.fragment.app.Fragment;

import com.dratelin.discussionrooms.DiscussionsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentDiscussionsFragmentModule_ProvideViewModelFactory implements Factory<StudentDiscussionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionsViewModelFactory> factoryProvider;

  public StudentDiscussionsFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<DiscussionsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StudentDiscussionViewModel get() {
    // Both providers are called on every get, so this factory itself keeps no view model between
    // calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static StudentDiscussionsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<DiscussionsViewModelFactory> factoryProvider) {
    return new StudentDiscussionsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static StudentDiscussionViewModel provideViewModel(Fragment fragment,
      DiscussionsViewModelFactory factory) {
    // A null from the module method throws NullPointerException with this message, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(StudentDiscussionsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
