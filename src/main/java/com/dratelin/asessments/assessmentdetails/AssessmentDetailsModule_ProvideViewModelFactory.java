/*
 * Delegates view-model creation to the module's static provider and rejects a null result with the
 * given message. The component therefore gets a non-null AssessmentDetailsViewModel or fails at
 * the point of injection.
 */
package com.dratelin.asessments.assessmentdetails;

import androidx.fragment.app.Fragment;

import com.dratelin.asessments.AssessmentsModelFactory;

import dagger.internal.Preconditions;

/**
 * Dagger's factory for {@link AssessmentDetailsModule}'s view model, with the static call the
 * component makes.
 */
public final class AssessmentDetailsModule_ProvideViewModelFactory {
  private AssessmentDetailsModule_ProvideViewModelFactory() {
  }

  public static AssessmentDetailsViewModel provideViewModel(Fragment fragment,
      AssessmentsModelFactory factory) {
    return Preconditions.checkNotNull(AssessmentDetailsModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
