/*
 * Fills the injectable members of a ScheduleFragment from three providers. injectMembers sets the
 * Android injector first, then BaseFragment's setDummy member, and last the fragment's own
 * viewModel field. Each provider is read once per injectMembers call, so a repeated injection
 * fetches values again.
 */
package com.dratelin.schedule;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // The String passed to BaseFragment's injectSetDummy.
  private final Provider<String> dummyProvider;

  private final Provider<ScheduleViewModel> viewModelProvider;

  public ScheduleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ScheduleViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ScheduleViewModel> viewModelProvider) {
    return new ScheduleFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Supertype members are injected before the fragment's own field, from the most general
    // injector down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ScheduleFragment instance, ScheduleViewModel viewModel) {
    // This is a direct field assignment, so viewModel must stay visible to this package or this
    // line stops compiling.
    instance.viewModel = viewModel;
  }
}
