/*
 * Supplies a Course to the object graph through the module companion. Each get() pulls the current
 * Fragment from its provider and hands it to the companion's provideCourse; nothing is cached
 * here. The static create builds an instance from the two inputs, and the static provideCourse
 * lets callers skip the Provider wrapper.
 */
package com.dratelin.attendance.teacher;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.courses.Course;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeAttendanceFragmentModule_Companion_ProvideCourseFactory implements Factory<Course> {
  private final TakeAttendanceFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public TakeAttendanceFragmentModule_Companion_ProvideCourseFactory(
      TakeAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Course get() {
    return provideCourse(module, fragmentProvider.get());
  }

  public static TakeAttendanceFragmentModule_Companion_ProvideCourseFactory create(
      TakeAttendanceFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new TakeAttendanceFragmentModule_Companion_ProvideCourseFactory(module, fragmentProvider);
  }

  public static Course provideCourse(TakeAttendanceFragmentModule.Companion instance,
      Fragment fragment) {
    return instance.provideCourse(fragment);
  }
}
