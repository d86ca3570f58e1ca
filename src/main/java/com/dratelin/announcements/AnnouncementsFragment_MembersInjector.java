/*
 * Fills the injectable members of an AnnouncementsFragment from three providers. injectMembers
 * sets the Android injector used by DaggerFragment, then the string passed to BaseFragment's
 * setDummy, then the fragment's viewModel field, so the superclass members are in place before the
 * announcements-specific one. Each provider's get() is called once per injectMembers call, so the
 * view model is obtained at injection time.
 */
package com.dratelin.announcements;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncementsFragment_MembersInjector implements MembersInjector<AnnouncementsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<AnnouncementsViewModel> viewModelProvider;

  public AnnouncementsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AnnouncementsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AnnouncementsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<AnnouncementsViewModel> viewModelProvider) {
    return new AnnouncementsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AnnouncementsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AnnouncementsFragment instance,
      AnnouncementsViewModel viewModel) {
    // Writes the field directly rather than through a setter, so viewModel must stay accessible
    // from this package; making it private would break this assignment.
    instance.viewModel = viewModel;
  }
}
