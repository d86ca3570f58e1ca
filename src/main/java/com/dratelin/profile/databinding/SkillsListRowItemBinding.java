/*
 * Base binding for the skills_list_row_item layout. It keeps the two text views and the bound
 * Skill, and offers static inflate and bind entry points that all end in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The subclass supplies setSkills, which stores the
 * Skill and requests a rebind.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.profile.Skill;
import com.dratelin.profile.R;

/**
 * Holds the two text views of a skill row of a public profile and the Skill bound to them. The
 * implementation fills them on each change.
 */
public abstract class SkillsListRowItemBinding extends ViewDataBinding {
  /**
   * The implementation writes the skill's name here on each rebind.
   */
  @NonNull
  public final AppCompatTextView educationField;

  /**
   * The implementation writes the skill level here.
   */
  @NonNull
  public final AppCompatTextView educationSchool;

  /**
   * Read by getSkills; only setSkills in the subclass assigns it.
   */
  @Bindable
  protected Skill mSkills;

  /**
   * The views are assigned once from the mapped binding array that the subclass passes in.
   */
  protected SkillsListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView educationField, AppCompatTextView educationSchool) {
    // The implementation passes a local field count of 0, since no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.educationField = educationField;
    this.educationSchool = educationSchool;
  }

  /**
   * Implementations must store the Skill and request a rebind; a null Skill blanks both texts.
   */
  public abstract void setSkills(@Nullable Skill skills);

  @Nullable
  public Skill getSkills() {
    return mSkills;
  }

  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Nothing in this layout's implementation needs BindingAdapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout params, and the caller attaches the row
    // later.
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, root, attachToRoot, component);
  }

  /**
   * For a row with no parent; delegates with the default component.
   */
  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent inflates the row without container layout params.
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static SkillsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This throws ClassCastException if the view came from another layout.
    return (SkillsListRowItemBinding)bind(component, view, R.layout.skills_list_row_item);
  }
}
