/*
 * Injects a MyApplication instance: the DaggerApplication part first receives its
 * DispatchingAndroidInjector, then the bindingAdapters field is set. Each injectMembers call reads
 * each provider once, in that order.
 */
package com.dratelin;

import com.dratelin.data.binding.BindingAdapters;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BindingAdapters> bindingAdaptersProvider;

  public MyApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BindingAdapters> bindingAdaptersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bindingAdaptersProvider = bindingAdaptersProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BindingAdapters> bindingAdaptersProvider) {
    return new MyApplication_MembersInjector(androidInjectorProvider, bindingAdaptersProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The supertype field goes first, so the inherited injector is in place before the subclass's
    // own field is written.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBindingAdapters(instance, bindingAdaptersProvider.get());
  }

  public static void injectBindingAdapters(MyApplication instance,
      BindingAdapters bindingAdapters) {
    // A plain field write with no null check; being static, it works without an injector object.
    instance.bindingAdapters = bindingAdapters;
  }
}
