/*
 * Binds the report card details fragment layout to its three views (error view, content frame and
 * progress bar) and to one nullable ReportCardDetails value. Callers obtain an instance through
 * the static inflate or bind factories, which resolve R.layout.fragment_report_card_details
 * through the data binding base class. A concrete subclass supplies setReport, and getReport reads
 * the field that setter maintains.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.reportcards.reportcardsdetails.ReportCardDetails;
import com.dratelin.reportcards.R;

public abstract class FragmentReportCardDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ErrorView errorViewFragmentReportCardDetails;

  @NonNull
  public final FrameLayout frameLayoutFragmentReportCardDetailsContent;

  @NonNull
  public final ProgressBar progressBarFragmentReportCardDetails;

  @Bindable
  protected ReportCardDetails mReport;

  protected FragmentReportCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewFragmentReportCardDetails,
      FrameLayout frameLayoutFragmentReportCardDetailsContent,
      ProgressBar progressBarFragmentReportCardDetails) {
    // The base class takes the binding component, root view and local field count before the view
    // references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentReportCardDetails = errorViewFragmentReportCardDetails;
    this.frameLayoutFragmentReportCardDetailsContent = frameLayoutFragmentReportCardDetailsContent;
    this.progressBarFragmentReportCardDetails = progressBarFragmentReportCardDetails;
  }

  /**
   * Abstract, so storing the value in mReport and refreshing views is left to the concrete
   * subclass.
   */
  public abstract void setReport(@Nullable ReportCardDetails report);

  @Nullable
  public ReportCardDetails getReport() {
    return mReport;
  }

  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is left detached.
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details, root, attachToRoot, component);
  }




  @NonNull
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned view has no parent layout parameters, so the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentReportCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_report_card_details,
            null, false, component);
  }

  @NonNull
  public static FragmentReportCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentReportCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a view inflated from
    // R.layout.fragment_report_card_details.
    return (FragmentReportCardDetailsBinding)bind(component, view, R.layout.fragment_report_card_details);
  }

}
