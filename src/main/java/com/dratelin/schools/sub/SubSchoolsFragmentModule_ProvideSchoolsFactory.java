/*
 * Dagger factory for List<School> that calls the static SubSchoolsFragmentModule.provideSchools,
 * so it needs no module instance. Each get() fetches the Fragment anew and invokes the module
 * method again. A null list throws NullPointerException.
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
public final class SubSchoolsFragmentModule_ProvideSchoolsFactory implements Factory<List<School>> {
  private final Provider<Fragment> fragmentProvider;

  public SubSchoolsFragmentModule_ProvideSchoolsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public List<School> get() {
    // The fragment is taken from its provider at call time, not when the factory is constructed.
    return provideSchools(fragmentProvider.get());
  }

  public static SubSchoolsFragmentModule_ProvideSchoolsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new SubSchoolsFragmentModule_ProvideSchoolsFactory(fragmentProvider);
  }

  public static List<School> provideSchools(Fragment fragment) {
    // A null return from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(SubSchoolsFragmentModule.provideSchools(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
