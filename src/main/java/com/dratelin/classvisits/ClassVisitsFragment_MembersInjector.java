/*
 * Fills the injected members of a ClassVisitsFragment from three providers. injectMembers first
 * sets the Android injector declared by the DaggerFragment base, then the dummy String through the
 * BaseFragment setter, and last assigns the view model.
 */
package com.dratelin.classvisits;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassVisitsFragment_MembersInjector implements MembersInjector<ClassVisitsFragment> {
  /**
   * Gives the DispatchingAndroidInjector that the DaggerFragment base uses to inject its child
   * components.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<ClassVisitsViewModel> viewModelProvider;

  public ClassVisitsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ClassVisitsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClassVisitsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<ClassVisitsViewModel> viewModelProvider) {
    return new ClassVisitsFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ClassVisitsFragment instance) {
    // Base-class members are set before the fragment's own field, working up from the top of the
    // class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ClassVisitsFragment instance, ClassVisitsViewModel viewModel) {
    // Plain field assignment, so viewModel must stay visible to this class in the same package;
    // making it private would break this line.
    instance.viewModel = viewModel;
  }
}
