/*
 * Binds the report card row layout to seven views (a download progress button, an image, a
 * download container, three text views and a plain download view) and to one nullable ReportCard
 * item. Instances come from the static inflate and bind factories. Each no-component overload
 * forwards to a component-taking overload with DataBindingUtil.getDefaultComponent(), and those
 * resolve R.layout.row_report_cards through ViewDataBinding. The item is written through the
 * abstract setReportCardItem that a concrete subclass implements, and read back through
 * getReportCardItem.
 */
package com.dratelin.reportcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.reportcards.ReportCard;
import com.dratelin.reportcards.R;
import com.github.abdularis.buttonprogress.DownloadButtonProgress;

public abstract class RowReportCardsBinding extends ViewDataBinding {

  @NonNull
  public final DownloadButtonProgress buttonActivityAttachmentDetailsDownload;

  @NonNull
  public final AppCompatImageView imageViewRowReportCardsView;

  @NonNull
  public final RelativeLayout relativeLayoutRowReportCardsDownload;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTime;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTimeLabel;

  @NonNull
  public final AppCompatTextView textViewRowReportCardsTitle;

  @NonNull
  public final View viewRowReportCardsDownload;

  @Bindable
  protected ReportCard mReportCardItem;

  protected RowReportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonProgress buttonActivityAttachmentDetailsDownload,
      AppCompatImageView imageViewRowReportCardsView,
      RelativeLayout relativeLayoutRowReportCardsDownload,
      AppCompatTextView textViewRowReportCardsTime,
      AppCompatTextView textViewRowReportCardsTimeLabel,
      AppCompatTextView textViewRowReportCardsTitle, View viewRowReportCardsDownload) {
    // The base class receives the binding component, root view and local field count before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments are purely positional: three parameters share the AppCompatTextView type, so
    // swapping argument order in a caller still compiles but wires the wrong text views.
    this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
    this.imageViewRowReportCardsView = imageViewRowReportCardsView;
    this.relativeLayoutRowReportCardsDownload = relativeLayoutRowReportCardsDownload;
    this.textViewRowReportCardsTime = textViewRowReportCardsTime;
    this.textViewRowReportCardsTimeLabel = textViewRowReportCardsTimeLabel;
    this.textViewRowReportCardsTitle = textViewRowReportCardsTitle;
    this.viewRowReportCardsDownload = viewRowReportCardsDownload;
  }

  /**
   * Abstract, so the concrete subclass decides how the item is stored and pushed into the row's
   * views.
   */
  public abstract void setReportCardItem(@Nullable ReportCard reportCardItem);

  @Nullable
  public ReportCard getReportCardItem() {
    return mReportCardItem;
  }

  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root provides only layout parameters and
    // the row is returned detached.
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards, root, attachToRoot, component);
  }




  @NonNull
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static RowReportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the row view gets no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<RowReportCardsBinding>inflateInternal(inflater, R.layout.row_report_cards,
            null, false, component);
  }

  @NonNull
  public static RowReportCardsBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static RowReportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of a view inflated from
    // R.layout.row_report_cards.
    return (RowReportCardsBinding)bind(component, view, R.layout.row_report_cards);
  }

}
