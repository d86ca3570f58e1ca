/*
 * Fills the injectable members of a SkillsFragment from three providers. injectMembers sets the
 * android injector through the DaggerFragment injector, then a String through the BaseFragment
 * injector's injectSetDummy, and then the fragment's own viewModel field.
 */
package com.dratelin.profile.skill;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SkillsFragment_MembersInjector implements MembersInjector<SkillsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<SkillsViewModel> viewModelProvider;

  public SkillsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<SkillsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SkillsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<SkillsViewModel> viewModelProvider) {
    return new SkillsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SkillsFragment instance) {
    // Inherited members go first and the fragment's own field last, following Dagger's order of
    // injecting supertypes before subclasses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SkillsFragment instance, SkillsViewModel viewModel) {
    // Plain field assignment, so viewModel must stay non-private and visible to this package; a
    // null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
