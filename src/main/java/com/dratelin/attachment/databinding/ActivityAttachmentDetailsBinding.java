/*
 * Wraps the views of the attachment details layout in one binding object, along with a bindable
 * Attachment variable named library that a concrete subclass turns into view content. The
 * constructor receives each view already found in the inflated tree and keeps it in a final public
 * field, so callers reach views directly without lookups. The static inflate and bind factories
 * all end in ViewDataBinding with R.layout.activity_attachment_details. The shorter overloads
 * supply DataBindingUtil's default component. setLibrary is left abstract, and the subclass that
 * implements it decides how and when the views are refreshed.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.attachment.actions.AttachmentActionsView;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.google.android.material.textview.MaterialTextView;

/**
 * Callers get instances only through the static factories below, because the constructor is
 * protected and setLibrary is abstract.
 */
public abstract class ActivityAttachmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AttachmentActionsView attachmentActionsViewActivityAttachmentDetails;

  @NonNull
  public final CardView cardViewActivityAttachmentDetailsRoot;

  @NonNull
  public final AppCompatEditText editTextActivityAttachmentDetailsAddComment;

  @NonNull
  public final ErrorView errorViewActivityAttachmentDetails;

  @NonNull
  public final FrameLayout frameLayoutActivityAttachmentDetailsAttachment;

  @NonNull
  public final AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit;

  @NonNull
  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  /**
   * Held as a plain View rather than a nested binding, so views inside the included layout have no
   * fields here.
   */
  @NonNull
  public final View includeActivityAttachmentDetails;

  @NonNull
  public final ProgressBar progressBarActivityAttachmentDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewActivityAttachmentDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewActivityAttachmentDetails;

  @NonNull
  public final MaterialTextView textViewFragmentAttachmentDetails;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryDate;

  @NonNull
  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  @NonNull
  public final View viewActivityAttachmentDetailsActionsLine;

  @Bindable
  protected Attachment mLibrary;

  /**
   * The local field count goes to ViewDataBinding and sets how many observable objects this
   * binding can watch; the implementation passes 0. Each view argument must already belong to the
   * inflated layout, because the fields are final and are never looked up again.
   */
  protected ActivityAttachmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttachmentActionsView attachmentActionsViewActivityAttachmentDetails,
      CardView cardViewActivityAttachmentDetailsRoot,
      AppCompatEditText editTextActivityAttachmentDetailsAddComment,
      ErrorView errorViewActivityAttachmentDetails,
      FrameLayout frameLayoutActivityAttachmentDetailsAttachment,
      AppCompatImageView imageViewActivityAttachmentDetailsAddCommentSubmit,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar, View includeActivityAttachmentDetails,
      ProgressBar progressBarActivityAttachmentDetails,
      BaseRecyclerView recyclerViewActivityAttachmentDetailsComments,
      RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentParent,
      RelativeLayout relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewActivityAttachmentDetails,
      MaterialTextView textViewFragmentAttachmentDetails,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername,
      View viewActivityAttachmentDetailsActionsLine) {
    // The superclass must be built first so the root view and binding component are in place
    // before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentActionsViewActivityAttachmentDetails = attachmentActionsViewActivityAttachmentDetails;
    this.cardViewActivityAttachmentDetailsRoot = cardViewActivityAttachmentDetailsRoot;
    this.editTextActivityAttachmentDetailsAddComment = editTextActivityAttachmentDetailsAddComment;
    this.errorViewActivityAttachmentDetails = errorViewActivityAttachmentDetails;
    this.frameLayoutActivityAttachmentDetailsAttachment = frameLayoutActivityAttachmentDetailsAttachment;
    this.imageViewActivityAttachmentDetailsAddCommentSubmit = imageViewActivityAttachmentDetailsAddCommentSubmit;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.includeActivityAttachmentDetails = includeActivityAttachmentDetails;
    this.progressBarActivityAttachmentDetails = progressBarActivityAttachmentDetails;
    this.recyclerViewActivityAttachmentDetailsComments = recyclerViewActivityAttachmentDetailsComments;
    this.relativeLayoutActivityAttachmentDetailsAddCommentParent = relativeLayoutActivityAttachmentDetailsAddCommentParent;
    this.relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent = relativeLayoutActivityAttachmentDetailsAddCommentSubmitParent;
    this.scrollViewActivityAttachmentDetails = scrollViewActivityAttachmentDetails;
    this.textViewFragmentAttachmentDetails = textViewFragmentAttachmentDetails;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
    this.viewActivityAttachmentDetailsActionsLine = viewActivityAttachmentDetailsActionsLine;
  }

  /**
   * Implementations must store the value in mLibrary so that getLibrary returns it, and must
   * schedule a rebind so the views reflect it.
   */
  public abstract void setLibrary(@Nullable Attachment library);

  /**
   * Returns null before setLibrary is first called, and also after it is called with null.
   */
  @Nullable
  public Attachment getLibrary() {
    return mLibrary;
  }

  /**
   * Uses the process-wide default binding component, so the binding adapters available are
   * whichever ones were registered as default.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding created for that layout's root view.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the layout's root is not attached to anything and the caller must add
   * getRoot() to the hierarchy.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the root's layout parameters come from no
    // parent.
    return ViewDataBinding.<ActivityAttachmentDetailsBinding>inflateInternal(inflater, R.layout.activity_attachment_details, null, false, component);
  }

  /**
   * Binds a view that was inflated elsewhere, using the default component.
   */
  @NonNull
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the result
    // is cast to this abstract type.
    return (ActivityAttachmentDetailsBinding)bind(component, view, R.layout.activity_attachment_details);
  }
}
