/*
 * Fills in MailboxFragment's injected members. injectMembers first sets the
 * DispatchingAndroidInjector through DaggerFragment_MembersInjector. It then passes a String from
 * dummyProvider to BaseFragment_MembersInjector.injectSetDummy, so both the DaggerFragment and
 * BaseFragment parts of the fragment are covered.
 */
package com.dratelin.mailbox;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MailboxFragment_MembersInjector implements MembersInjector<MailboxFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public MailboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<MailboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider) {
    return new MailboxFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(MailboxFragment instance) {
    // Each call takes new values from both providers. The fragment's members are set in this
    // order, the android injector before the string.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
