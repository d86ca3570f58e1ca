/*
 * Fills the injected members of an AddAttachmentFragment from six providers. injectMembers fetches
 * one value from each provider and hands it to a setter in a fixed order. The Android injector
 * goes through DaggerFragment_MembersInjector, and the three strings go through the BaseFragment,
 * BaseBindingFragment and BaseValidationFragment injectors. Prefs and viewModel come last, through
 * this class's own static methods.
 */
package com.dratelin.attachment.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAttachmentFragment_MembersInjector implements MembersInjector<AddAttachmentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The three String providers are told apart only by position: dummyProvider feeds
   * injectSetDummy, dummyProvider2 feeds injectSetDummy4 and dummyProvider3 feeds injectSetDummy5.
   * Swapping constructor arguments therefore changes which setter gets which value.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AddAttachmentViewModel> viewModelProvider;

  public AddAttachmentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddAttachmentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddAttachmentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<Prefs> prefsProvider,
      Provider<AddAttachmentViewModel> viewModelProvider) {  
      return new AddAttachmentFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, prefsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddAttachmentFragment instance) {
    // Each provider's get() runs exactly once per injectMembers call, so a provider that builds
    // new objects gives each fragment its own instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters assign the fields directly and can be used to set prefs or viewModel
   * without going through providers.
   */
  public static void injectPrefs(AddAttachmentFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectViewModel(AddAttachmentFragment instance, AddAttachmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
