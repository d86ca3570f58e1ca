/*
 * Declares the typed holder for the row_support layout: final references to each view of one
 * support-ticket row, the bound SupportWrapper, and static factories that inflate the layout or
 * attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand
 * R.layout.row_support to ViewDataBinding's internal inflate or bind, and the result is returned
 * as this type. The ticket is set only through the abstract setSupportTickets, whose subclass
 * stores it and schedules a rebind that fills the value views.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.R;

/**
 * Abstract so that view lookup and the rebinding logic live in the subclass, while callers work
 * only with these fields and the ticket accessors.
 */
public abstract class RowSupportBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned once in the constructor; labels come in pairs
   * with a Value view, and only the Value views, the avatar and the user name are written during a
   * rebind.
   */
  @NonNull
  public final Barrier barrierRowSupportsLabels;

  @NonNull
  public final AppCompatImageView imageViewRowCreatorAvatar;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDate;

  @NonNull
  public final AppCompatTextView textViewRowSupportCreatedDateValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescription;

  @NonNull
  public final AppCompatTextView textViewRowSupportDescriptionValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfComment;

  @NonNull
  public final AppCompatTextView textViewRowSupportNumberOfCommentValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketId;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketIdValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitle;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportType;

  @NonNull
  public final AppCompatTextView textViewRowSupportTypeValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportUserName;

  @Bindable
  protected SupportWrapper mSupportTickets;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable objects it may track, and the ticket subclass passes 0.
   */
  protected RowSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowSupportsLabels, AppCompatImageView imageViewRowCreatorAvatar,
      AppCompatTextView textViewRowSupportCreatedDate,
      AppCompatTextView textViewRowSupportCreatedDateValue,
      AppCompatTextView textViewRowSupportDescription,
      AppCompatTextView textViewRowSupportDescriptionValue,
      AppCompatTextView textViewRowSupportNumberOfComment,
      AppCompatTextView textViewRowSupportNumberOfCommentValue,
      AppCompatTextView textViewRowSupportTicketId,
      AppCompatTextView textViewRowSupportTicketIdValue,
      AppCompatTextView textViewRowSupportTicketTitle,
      AppCompatTextView textViewRowSupportTicketTitleValue,
      AppCompatTextView textViewRowSupportType, AppCompatTextView textViewRowSupportTypeValue,
      AppCompatTextView textViewRowSupportUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowSupportsLabels = barrierRowSupportsLabels;
    this.imageViewRowCreatorAvatar = imageViewRowCreatorAvatar;
    this.textViewRowSupportCreatedDate = textViewRowSupportCreatedDate;
    this.textViewRowSupportCreatedDateValue = textViewRowSupportCreatedDateValue;
    this.textViewRowSupportDescription = textViewRowSupportDescription;
    this.textViewRowSupportDescriptionValue = textViewRowSupportDescriptionValue;
    this.textViewRowSupportNumberOfComment = textViewRowSupportNumberOfComment;
    this.textViewRowSupportNumberOfCommentValue = textViewRowSupportNumberOfCommentValue;
    this.textViewRowSupportTicketId = textViewRowSupportTicketId;
    this.textViewRowSupportTicketIdValue = textViewRowSupportTicketIdValue;
    this.textViewRowSupportTicketTitle = textViewRowSupportTicketTitle;
    this.textViewRowSupportTicketTitleValue = textViewRowSupportTicketTitleValue;
    this.textViewRowSupportType = textViewRowSupportType;
    this.textViewRowSupportTypeValue = textViewRowSupportTypeValue;
    this.textViewRowSupportUserName = textViewRowSupportUserName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted, and the
   * rebind then writes null texts.
   */
  public abstract void setSupportTickets(@Nullable SupportWrapper supportTickets);

  @Nullable
  public SupportWrapper getSupportTickets() {
    return mSupportTickets;
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated row is also added to it, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes the component as Object; R.layout.row_support selects the layout to inflate and bind.
    return ViewDataBinding.<RowSupportBinding>inflateInternal(inflater, R.layout.row_support, root, attachToRoot, component);
  }

  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row has no parent layout params until it is
    // added to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static RowSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSupportBinding>inflateInternal(inflater, R.layout.row_support, null, false, component);
  }

  public static RowSupportBinding bind(@NonNull View view) {
    // Attaches to an already inflated row_support view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static RowSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view; the result is
    // cast to this type.
    return (RowSupportBinding)bind(component, view, R.layout.row_support);
  }
}
