/*
 * Exposes the child-list row's three views as public final fields and holds one bindable
 * ParentChildWrapper, mChild, which the subclass applies to them. The static inflate methods
 * create the row_parent_child_list layout through the data binding library, and bind attaches to
 * an existing row view. The forms without a component argument use the default binding component.
 */
package com.dratelin.main.databinding;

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

import com.dratelin.data.models.parent.ParentChildWrapper;
import com.dratelin.main.R;

public abstract class RowParentChildListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowDigitalLibraryAvatar;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  /**
   * Holds the last value given to setChild. It stays null until then, and a null child leaves the
   * row's image and texts bound to null.
   */
  @Bindable
  protected ParentChildWrapper mChild;

  /**
   * Stores the three views in parameter order, which the subclass takes from its mapped view
   * array.
   */
  protected RowParentChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowDigitalLibraryAvatar,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  /**
   * The subclass implements this to store the child, mark it dirty and request a rebind.
   */
  public abstract void setChild(@Nullable ParentChildWrapper child);

  @Nullable
  public ParentChildWrapper getChild() {
    return mChild;
  }

  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated row is added to parent, while parent alone still
    // supplies layout parameters.
    return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, parent, attachToParent, component);
  }

  @NonNull
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowParentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowParentChildListBinding>inflateInternal(inflater, R.layout.row_parent_child_list, null, false, component);
  }

  public static RowParentChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowParentChildListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowParentChildListBinding)bind(component, view, R.layout.row_parent_child_list);
  }
}
