/*
 * Declares the typed view handles and the six bindable variables of the mailbox details layout,
 * leaving each variable's setter abstract so a subclass decides how a change reaches the views.
 * Callers get an instance from inflate or bind, which resolve R.layout.fragment_mailbox_details
 * through ViewDataBinding, and then assign variables through the setters. The getters only return
 * the last value a setter stored in the protected fields, so subclasses must write those fields
 * for the getters to stay accurate.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.mailbox.InboxDetailsResponse;
import com.dratelin.data.models.mailbox.OutboxMessageDetails;
import com.dratelin.data.models.user.User;
import com.dratelin.mailbox.R;
import com.dratelin.mailbox.details.MailboxDetailsFragmentArgs;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMailboxDetailsBinding extends ViewDataBinding {
  /**
   * The fourteen view fields are final and set once in the constructor, so a binding always refers
   * to the views it was built with.
   */
  @NonNull
  public final MaterialButton buttonMailboxDetailsDownloadAttachmentButton;

  @NonNull
  public final ErrorView errorViewFragmentMailboxDetails;

  @NonNull
  public final WebView mailboxDetailsBody;

  @NonNull
  public final RelativeLayout mailboxDetailsContent;

  @NonNull
  public final AppCompatTextView mailboxDetailsDate;

  @NonNull
  public final AppCompatTextView mailboxDetailsDateDetails;

  @NonNull
  public final AppCompatTextView mailboxDetailsFrom;

  @NonNull
  public final AppCompatTextView mailboxDetailsFromDetails;

  @NonNull
  public final AppCompatImageView mailboxDetailsImage;

  @NonNull
  public final AppCompatImageView mailboxDetailsReply;

  @NonNull
  public final AppCompatTextView mailboxDetailsTitle;

  @NonNull
  public final AppCompatTextView mailboxDetailsTo;

  @NonNull
  public final AppCompatTextView mailboxDetailsToDetails;

  @NonNull
  public final ProgressBar progressBarFragmentMailboxDetails;

  /**
   * These fields are null, or false for the boolean, until a setter runs; outbox and inbox are
   * both kept, and the implementation chooses between them using args.
   */
  @Bindable
  protected OutboxMessageDetails mOutbox;

  @Bindable
  protected String mRecipients;

  @Bindable
  protected boolean mHasAttachment;

  @Bindable
  protected User mUser;

  @Bindable
  protected MailboxDetailsFragmentArgs mArgs;

  @Bindable
  protected InboxDetailsResponse mInbox;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The views are
   * matched by position, not type, and several share AppCompatTextView, so the arguments must
   * follow the declared order exactly.
   */
  protected FragmentMailboxDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonMailboxDetailsDownloadAttachmentButton,
      ErrorView errorViewFragmentMailboxDetails, WebView mailboxDetailsBody,
      RelativeLayout mailboxDetailsContent, AppCompatTextView mailboxDetailsDate,
      AppCompatTextView mailboxDetailsDateDetails, AppCompatTextView mailboxDetailsFrom,
      AppCompatTextView mailboxDetailsFromDetails, AppCompatImageView mailboxDetailsImage,
      AppCompatImageView mailboxDetailsReply, AppCompatTextView mailboxDetailsTitle,
      AppCompatTextView mailboxDetailsTo, AppCompatTextView mailboxDetailsToDetails,
      ProgressBar progressBarFragmentMailboxDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMailboxDetailsDownloadAttachmentButton = buttonMailboxDetailsDownloadAttachmentButton;
    this.errorViewFragmentMailboxDetails = errorViewFragmentMailboxDetails;
    this.mailboxDetailsBody = mailboxDetailsBody;
    this.mailboxDetailsContent = mailboxDetailsContent;
    this.mailboxDetailsDate = mailboxDetailsDate;
    this.mailboxDetailsDateDetails = mailboxDetailsDateDetails;
    this.mailboxDetailsFrom = mailboxDetailsFrom;
    this.mailboxDetailsFromDetails = mailboxDetailsFromDetails;
    this.mailboxDetailsImage = mailboxDetailsImage;
    this.mailboxDetailsReply = mailboxDetailsReply;
    this.mailboxDetailsTitle = mailboxDetailsTitle;
    this.mailboxDetailsTo = mailboxDetailsTo;
    this.mailboxDetailsToDetails = mailboxDetailsToDetails;
    this.progressBarFragmentMailboxDetails = progressBarFragmentMailboxDetails;
  }

  public OutboxMessageDetails getOutbox() {
    return mOutbox;
  }

  /**
   * Implemented in FragmentMailboxDetailsBindingImpl, where every setter stores the value, sets
   * its dirty bit and schedules a rebind; the five other setters follow the same pattern.
   */
  public abstract void setOutbox(@Nullable OutboxMessageDetails outbox);

  public String getRecipients() {
    return mRecipients;
  }

  public abstract void setRecipients(@Nullable String recipients);

  public boolean getHasAttachment() {
    return mHasAttachment;
  }

  /**
   * This variable is primitive, so before it is set it reads false, which the implementation turns
   * into a hidden download button.
   */
  public abstract void setHasAttachment(boolean hasAttachment);

  public User getUser() {
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  public MailboxDetailsFragmentArgs getArgs() {
    return mArgs;
  }

  public abstract void setArgs(@Nullable MailboxDetailsFragmentArgs args);

  public InboxDetailsResponse getInbox() {
    return mInbox;
  }

  public abstract void setInbox(@Nullable InboxDetailsResponse inbox);

  /**
   * Uses the default binding component; with attachToRoot true the inflated view is added to root,
   * as LayoutInflater does.
   */
  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, using the component passed in
    // rather than the default.
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from a parent are not applied at inflation
    // time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMailboxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMailboxDetailsBinding>inflateInternal(inflater, R.layout.fragment_mailbox_details, null, false, component);
  }

  public static FragmentMailboxDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailboxDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view or creates one; the cast assumes view was
    // inflated from fragment_mailbox_details.
    return (FragmentMailboxDetailsBinding)bind(component, view, R.layout.fragment_mailbox_details);
  }
}
