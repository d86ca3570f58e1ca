/*
 * Declares the typed handle for the row_school_active_section layout, exposing its card view and
 * holding the bound TopSectionScore. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a view inflated earlier. The variants without a component
 * use DataBindingUtil's default. The section is written through the abstract setActiveSection, so
 * the subclass controls how the rows refresh, while getActiveSection only returns the stored
 * field.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.TopSectionScore;
import com.dratelin.home.R;

public abstract class RowSchoolActiveSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  /**
   * Bindable so that notifyPropertyChanged with the activeSection id reaches listeners; it may be
   * null, and only the subclass setter assigns it.
   */
  @Bindable
  protected TopSectionScore mActiveSection;

  /**
   * Only the card is public; the text views filled from the section are kept private by the
   * subclass.
   */
  protected RowSchoolActiveSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewRowContentStatistic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
  }

  public abstract void setActiveSection(@Nullable TopSectionScore activeSection);

  @Nullable
  public TopSectionScore getActiveSection() {
    return mActiveSection;
  }

  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the component overload differ only in
    // where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed id makes this binding usable only for row_school_active_section, and root and
    // attachToRoot are handed to the inflater as given.
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the root
    // view.
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, null, false, component);
  }

  public static RowSchoolActiveSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolActiveSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_school_active_section and casts the generic binding
    // result to this type.
    return (RowSchoolActiveSectionBinding)bind(component, view, R.layout.row_school_active_section);
  }
}
