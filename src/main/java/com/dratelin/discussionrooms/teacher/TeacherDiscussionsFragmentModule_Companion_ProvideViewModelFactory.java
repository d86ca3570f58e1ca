/*
 * Produces the TeacherDiscussionViewModel by passing the current Fragment and a
 * DiscussionsViewModelFactory to provideViewModel on the module's Companion object. The
 * constructor only stores the module and the two providers, and nothing is fetched until get().
 * get() resolves both providers again on every call and then goes through the static
 * provideViewModel.
 */
package com.dratelin.discussionrooms.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.discussionrooms.DiscussionsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDiscussionsFragmentModule_Companion_ProvideViewModelFactory implements Factory<TeacherDiscussionViewModel> {
  private final TeacherDiscussionsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionsViewModelFactory> factoryProvider;

  public TeacherDiscussionsFragmentModule_Companion_ProvideViewModelFactory(
      TeacherDiscussionsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherDiscussionViewModel get() {
    // The fragment is resolved before the factory, and every call repeats both lookups, so any
    // caching lives in the providers or the module method.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherDiscussionsFragmentModule_Companion_ProvideViewModelFactory create(
      TeacherDiscussionsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionsViewModelFactory> factoryProvider) {
    return new TeacherDiscussionsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TeacherDiscussionViewModel provideViewModel(
      TeacherDiscussionsFragmentModule.Companion instance, Fragment fragment,
      DiscussionsViewModelFactory factory) {
    // A null result is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
