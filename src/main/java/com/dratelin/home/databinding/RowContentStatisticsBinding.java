/*
 * Declares the typed handle for the row_content_statistics layout, exposing the statistic card and
 * its icon view and holding the bound Statistic. Both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that has already been
 * inflated. The short overloads fill in DataBindingUtil's default component. The model is written
 * only through the abstract setStatistics, so the subclass decides how the views refresh;
 * getStatistics just returns the stored field.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.home.admin.Statistic;
import com.dratelin.home.R;

public abstract class RowContentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRowContentStatistic;

  @NonNull
  public final AppCompatImageView imageViewRowContentStatisticIcon;

  /**
   * Marked Bindable so that notifyPropertyChanged with the statistics id reaches property-change
   * listeners; it may be null and is assigned only by the subclass setter.
   */
  @Bindable
  protected Statistic mStatistics;

  /**
   * The local field count is handed on to ViewDataBinding unchanged, and the two views arrive
   * already resolved from the inflated tree.
   */
  protected RowContentStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRowContentStatistic, AppCompatImageView imageViewRowContentStatisticIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRowContentStatistic = cardViewRowContentStatistic;
    this.imageViewRowContentStatisticIcon = imageViewRowContentStatisticIcon;
  }

  public abstract void setStatistics(@Nullable Statistic statistics);

  @Nullable
  public Statistic getStatistics() {
    return mStatistics;
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any custom binding adapters come from whatever
    // component DataBindingUtil was configured with.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here ties this class to row_content_statistics; inflating any other
    // layout through this path would not produce this binding type.
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowContentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowContentStatisticsBinding>inflateInternal(inflater, R.layout.row_content_statistics, null, false, component);
  }

  public static RowContentStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowContentStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_content_statistics and casts the library's generic
    // binding result to this type.
    return (RowContentStatisticsBinding)bind(component, view, R.layout.row_content_statistics);
  }
}
