/*
 * Declares the public binding for a draft row: the sender's picture, name, title, body and date,
 * with one bindable draft value. The static inflate overloads create the row from
 * R.layout.row_draft_item, and the bind overloads attach to a view already inflated from it. Both
 * fall back to DataBindingUtil's default component when none is given. A subclass implements
 * setDraft and writes the values into the views.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.HtmlTextView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.mailbox.DraftWrapper;
import com.dratelin.mailbox.R;

public abstract class RowDraftItemBinding extends ViewDataBinding {
  @NonNull
  public final HtmlTextView bodyInboxItem;

  @NonNull
  public final AppCompatTextView dateInboxItem;

  @NonNull
  public final PublicProfileImageView imageInbox;

  @NonNull
  public final AppCompatTextView nameInboxItem;

  @NonNull
  public final AppCompatTextView titleInboxItem;

  /**
   * Holds the draft last passed to setDraft, or null before then; it is returned by getDraft and
   * read on each binding pass.
   */
  @Bindable
  protected DraftWrapper mDraft;

  /**
   * The five views are cast from the binding array by the subclass and assigned once.
   */
  protected RowDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView bodyInboxItem, AppCompatTextView dateInboxItem,
      PublicProfileImageView imageInbox, AppCompatTextView nameInboxItem,
      AppCompatTextView titleInboxItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyInboxItem = bodyInboxItem;
    this.dateInboxItem = dateInboxItem;
    this.imageInbox = imageInbox;
    this.nameInboxItem = nameInboxItem;
    this.titleInboxItem = titleInboxItem;
  }

  public abstract void setDraft(@Nullable DraftWrapper Draft);

  @Nullable
  public DraftWrapper getDraft() {
    return mDraft;
  }

  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root gives layout parameters, and attachToRoot decides
    // whether the row joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with R.layout.row_draft_item and the chosen component.
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row is standalone until the caller places it.
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, null, false, component);
  }

  public static RowDraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from R.layout.row_draft_item.
    return (RowDraftItemBinding)bind(component, view, R.layout.row_draft_item);
  }
}
