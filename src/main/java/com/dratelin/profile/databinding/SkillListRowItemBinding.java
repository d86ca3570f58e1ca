/*
 * Declares the binding for one skill row. It holds a skill text view, an edit image view, a level
 * text view, and two bindable strings, skill and details, each with an abstract setter and a
 * getter. Its static factories inflate R.layout.skill_list_row_item or bind an existing view of
 * it, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

public abstract class SkillListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView profileSkill;

  @NonNull
  public final AppCompatImageView profileSkillEdit;

  @NonNull
  public final AppCompatTextView profileSkillLevel;

  @Bindable
  protected String mSkill;

  @Bindable
  protected String mDetails;

  /**
   * Stores the three views the subclass located; they are final, so they stay the same for the
   * binding's lifetime.
   */
  protected SkillListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView profileSkill, AppCompatImageView profileSkillEdit,
      AppCompatTextView profileSkillLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileSkill = profileSkill;
    this.profileSkillEdit = profileSkillEdit;
    this.profileSkillLevel = profileSkillLevel;
  }

  public abstract void setSkill(@Nullable String skill);

  @Nullable
  public String getSkill() {
    return mSkill;
  }

  public abstract void setDetails(@Nullable String details);

  @Nullable
  public String getDetails() {
    return mDetails;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the row is added to
   * root.
   */
  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads pass the default one here.
   */
  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, null, false, component);
  }

  /**
   * Wraps a view that must already come from skill_list_row_item, using the default component.
   */
  public static SkillListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkillListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkillListRowItemBinding)bind(component, view, R.layout.skill_list_row_item);
  }
}
