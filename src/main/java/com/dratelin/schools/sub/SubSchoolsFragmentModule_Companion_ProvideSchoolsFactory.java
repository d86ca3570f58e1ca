/*
 * Dagger factory for the List<School> supplied through the Companion module instance. Each get()
 * takes the current Fragment from its provider and calls provideSchools on that instance; nothing
 * is cached, so every call invokes the module again. A null list is rejected with a
 * NullPointerException.
 */
package com.dratelin.schools.sub;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.switchschools.School;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubSchoolsFragmentModule_Companion_ProvideSchoolsFactory implements Factory<List<School>> {
  // The Companion instance on which provideSchools is invoked; it is held for the factory's
  // lifetime.
  private final SubSchoolsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public SubSchoolsFragmentModule_Companion_ProvideSchoolsFactory(
      SubSchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<School> get() {
    return provideSchools(module, fragmentProvider.get());
  }

  // Static creator that is equivalent to calling the constructor.
  public static SubSchoolsFragmentModule_Companion_ProvideSchoolsFactory create(
      SubSchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new SubSchoolsFragmentModule_Companion_ProvideSchoolsFactory(module, fragmentProvider);
  }

  public static List<School> provideSchools(SubSchoolsFragmentModule.Companion instance,
      Fragment fragment) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSchools(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
