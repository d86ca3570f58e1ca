/*
 * Hands out BindingAdapters by delegating to CommonModule. One stateless factory instance is
 * shared by every caller.
 */
package com.dratelin.di;

import com.dratelin.data.binding.BindingAdapters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideBindingAdaptersFactory implements Factory<BindingAdapters> {
  private static final CommonModule_ProvideBindingAdaptersFactory INSTANCE = new CommonModule_ProvideBindingAdaptersFactory();

  @Override
  public BindingAdapters get() {
    return provideBindingAdapters();
  }

  /**
   * Always returns the same shared factory, because it holds no dependencies.
   */
  public static CommonModule_ProvideBindingAdaptersFactory create() {
    return INSTANCE;
  }

  /**
   * Each call reaches the module again, so this method itself does not cache. A null result throws
   * NullPointerException with the given message.
   */
  public static BindingAdapters provideBindingAdapters() {
    return Preconditions.checkNotNull(CommonModule.INSTANCE.provideBindingAdapters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
