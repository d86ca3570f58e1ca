/*
 * Supplies AddVcrViewModelFactory objects: each get() takes one VcrRepository, one
 * LecturesRepository and one AddVcrFragmentArgs from its provider and passes them to the
 * constructor in that order. The args are of the type that the ProvideAddVcrFragmentArgs factories
 * in this package build from a Fragment, so each factory made here holds one args object alongside
 * the two repositories.
 */
package com.calrolix.vcr.add;

import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVcrViewModelFactory_Factory implements Factory<AddVcrViewModelFactory> {
  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider;

  public AddVcrViewModelFactory_Factory(Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider) {
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.addVcrFragmentArgsProvider = addVcrFragmentArgsProvider;
  }

  @Override
  public AddVcrViewModelFactory get() {
    return newInstance(vcrRepositoryProvider.get(), lecturesRepositoryProvider.get(), addVcrFragmentArgsProvider.get());
  }

  public static AddVcrViewModelFactory_Factory create(
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider) {
    return new AddVcrViewModelFactory_Factory(vcrRepositoryProvider, lecturesRepositoryProvider, addVcrFragmentArgsProvider);
  }

  /**
   * Builds the factory from values already at hand, skipping providers; get() routes through it,
   * so both paths share one constructor call.
   */
  public static AddVcrViewModelFactory newInstance(VcrRepository vcrRepository,
      LecturesRepository lecturesRepository, AddVcrFragmentArgs addVcrFragmentArgs) {
    return new AddVcrViewModelFactory(vcrRepository, lecturesRepository, addVcrFragmentArgs);
  }
}
