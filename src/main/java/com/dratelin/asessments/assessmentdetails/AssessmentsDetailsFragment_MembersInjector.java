/*
 * Assigns the provided view model straight into the fragment's viewModel field. For that to
 * compile, the field must be visible from this package.
 */
package com.dratelin.asessments.assessmentdetails;

/**
 * Dagger's members injector for AssessmentsDetailsFragment, with the static call the component
 * makes (the base classes' members are injected by their own injectors).
 */
public final class AssessmentsDetailsFragment_MembersInjector {
  private AssessmentsDetailsFragment_MembersInjector() {
  }

  public static void injectViewModel(AssessmentsDetailsFragment instance,
      AssessmentDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
