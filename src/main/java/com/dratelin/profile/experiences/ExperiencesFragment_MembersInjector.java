/*
 * Fills the injectable members of an ExperiencesFragment in three steps. The
 * DispatchingAndroidInjector goes in through DaggerFragment's injector, a String through
 * BaseFragment's setDummy injector, and the ExperiencesViewModel directly into the fragment's
 * viewModel field. Values are read from their providers only when injectMembers runs, and the two
 * inherited members are set before the fragment's own field.
 */
package com.dratelin.profile.experiences;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExperiencesFragment_MembersInjector implements MembersInjector<ExperiencesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String passed to BaseFragment's setDummy injector.
   */
  private final Provider<String> dummyProvider;

  private final Provider<ExperiencesViewModel> viewModelProvider;

  public ExperiencesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ExperiencesViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ExperiencesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ExperiencesViewModel> viewModelProvider) {
    return new ExperiencesFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ExperiencesFragment instance) {
    // Each provider's get() runs here once per injected fragment, so a provider that creates new
    // objects gives every fragment its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ExperiencesFragment instance,
      ExperiencesViewModel viewModel) {
    // Assigned directly, so viewModel in ExperiencesFragment must remain visible to this class
    // within the package; a private field would not compile here.
    instance.viewModel = viewModel;
  }
}
