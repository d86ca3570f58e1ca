/*
 * Fills an AddEportfolioFragment's injected fields from six providers, resolving each once per
 * injectMembers call. The Android injector goes in through the DaggerFragment injector. The three
 * string providers go through the BaseFragment, BaseBindingFragment and BaseValidationFragment
 * injectors. Last, prefs and viewModel are assigned through this class's static setters.
 */
package com.dratelin.eportfolio.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddEportfolioFragment_MembersInjector implements MembersInjector<AddEportfolioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers share a type but are not interchangeable. dummyProvider feeds
   * injectSetDummy, dummyProvider2 feeds injectSetDummy4 and dummyProvider3 feeds injectSetDummy5.
   * Swapping the constructor arguments would still compile but would inject the strings into the
   * wrong setters.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddEportfolioViewModel> viewModelProvider;

  public AddEportfolioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<Prefs> prefsProvider,
      Provider<AddEportfolioViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddEportfolioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<String> dummyProvider3,
      Provider<Prefs> prefsProvider,
      Provider<AddEportfolioViewModel> viewModelProvider) {
    return new AddEportfolioFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddEportfolioFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    // prefs is set before viewModel here, the reverse of the order in
    // EPortfolioFragment_MembersInjector.
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so prefs on AddEportfolioFragment must stay visible to this
   * package for this to compile.
   */
  public static void injectPrefs(AddEportfolioFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddEportfolioFragment instance,
      AddEportfolioViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
