/*
 * Supplies a StudentDiscussionViewModel by calling provideViewModel on a held
 * StudentDiscussionsFragmentModule.Companion instance. It takes the shared
 * DiscussionsViewModelFactory type from the parent package, not a student-specific factory. Each
 * get resolves the Fragment and that factory, and the static provideViewModel delegates to the
 * companion and rejects a null result.
 */
package com.dratelin.discussionrooms.student;

import androidx.fragment.app.Fragment;

import com.dratelin.discussionrooms.DiscussionsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StudentDiscussionsFragmentModule_Companion_ProvideViewModelFactory implements Factory<StudentDiscussionViewModel> {
  private final StudentDiscussionsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionsViewModelFactory> factoryProvider;

  public StudentDiscussionsFragmentModule_Companion_ProvideViewModelFactory(
      StudentDiscussionsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public StudentDiscussionViewModel get() {
    // The providers are consulted on every call, so this class adds no caching. Any sharing of the
    // view model comes from the providers or from what the companion does with the fragment.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static StudentDiscussionsFragmentModule_Companion_ProvideViewModelFactory create(
      StudentDiscussionsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    return new StudentDiscussionsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static StudentDiscussionViewModel provideViewModel(
      StudentDiscussionsFragmentModule.Companion instance, Fragment fragment,
      DiscussionsViewModelFactory factory) {
    // A null result throws NullPointerException with this message instead of reaching the fragment
    // or the adapter provision.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
