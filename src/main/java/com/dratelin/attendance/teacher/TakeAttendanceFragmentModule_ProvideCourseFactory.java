/*
 * Supplies a Course from the module's static provideCourse, fetching the Fragment from its
 * provider on every get(). Unlike the view-model providers, no null check is applied, so whatever
 * the module returns passes straight through.
 */
package com.dratelin.attendance.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.courses.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeAttendanceFragmentModule_ProvideCourseFactory implements Factory<Course> {
  private final Provider<Fragment> fragmentProvider;

  public TakeAttendanceFragmentModule_ProvideCourseFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Course get() {
    return provideCourse(fragmentProvider.get());
  }

  public static TakeAttendanceFragmentModule_ProvideCourseFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TakeAttendanceFragmentModule_ProvideCourseFactory(fragmentProvider);
  }

  public static Course provideCourse(Fragment fragment) {
    return TakeAttendanceFragmentModule.provideCourse(fragment);
  }
}
