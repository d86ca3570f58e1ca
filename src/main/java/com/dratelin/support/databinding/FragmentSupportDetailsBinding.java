/*
 * Holds typed references to the views of the R.layout.fragment_support_details layout and one
 * bindable SupportWrapper variable. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Every inflate and bind path ends in the
 * data binding library, which builds the concrete FragmentSupportDetailsBindingImpl. That class
 * fills the view fields once in its constructor and implements setSupportTickets, so callers set
 * the wrapper and the library writes the views on a later rebind pass.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.R;

public abstract class FragmentSupportDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once, by the constructor, from the view array the
   * implementation fills through mapBindings, so callers may keep these references for the life of
   * the binding.
   */
  @NonNull
  public final Barrier barrierRowSupportsLabels;

  @NonNull
  public final CardView cardViewFragmentSupportDetailsRoot;

  @NonNull
  public final AppCompatCheckBox checkBoxSupportDetailsSectionShowHide;

  @NonNull
  public final AppCompatEditText editTextFragmentSupportDetailsAddComment;

  @NonNull
  public final ErrorView errorViewFragmentSupportDetails;

  @NonNull
  public final AppCompatImageView imageViewFragmentSupportDetailsAddCommentSubmit;

  /**
   * Written only by the binding pass: the implementation loads the wrapper's avatar into it
   * through the setCircleImageUrl adapter.
   */
  @NonNull
  public final AppCompatImageView imageViewRowCreatorAvatar;

  @NonNull
  public final ProgressBar progressBarFragmentSupportDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentSupportDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewFragmentSupportDetails;

  /**
   * This label view is located by id only and the implementation never writes it; the paired
   * ...Value view carries the bound data.
   */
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
  public final AppCompatTextView textViewRowSupportTicketTitle;

  @NonNull
  public final AppCompatTextView textViewRowSupportTicketTitleValue;

  @NonNull
  public final AppCompatTextView textViewRowSupportType;

  /**
   * Receives both the wrapper's status title as text and its status color, applied with
   * setTextColor; the color is 0 when no wrapper is set.
   */
  @NonNull
  public final AppCompatTextView textViewRowSupportTypeValue;

  /**
   * Although it lacks the Value suffix, this view is bound: it shows the wrapper's creator name.
   */
  @NonNull
  public final AppCompatTextView textViewRowSupportUserName;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionLabel;

  @NonNull
  public final View viewFragmentSupportDetailsActionsLine;

  /**
   * Backing store for the bindable variable; the implementation's setter writes it before marking
   * it dirty, and the getter returns it, so it is null until setSupportTickets is first called.
   */
  @Bindable
  protected SupportWrapper mSupportTickets;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the
   * implementation passes 0, so wrapper changes are only picked up when setSupportTickets is
   * called again.
   */
  protected FragmentSupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRowSupportsLabels, CardView cardViewFragmentSupportDetailsRoot,
      AppCompatCheckBox checkBoxSupportDetailsSectionShowHide,
      AppCompatEditText editTextFragmentSupportDetailsAddComment,
      ErrorView errorViewFragmentSupportDetails,
      AppCompatImageView imageViewFragmentSupportDetailsAddCommentSubmit,
      AppCompatImageView imageViewRowCreatorAvatar, ProgressBar progressBarFragmentSupportDetails,
      BaseRecyclerView recyclerViewFragmentSupportDetailsComments,
      RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentParent,
      RelativeLayout relativeLayoutFragmentSupportDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewFragmentSupportDetails,
      AppCompatTextView textViewRowSupportCreatedDate,
      AppCompatTextView textViewRowSupportCreatedDateValue,
      AppCompatTextView textViewRowSupportDescription,
      AppCompatTextView textViewRowSupportDescriptionValue,
      AppCompatTextView textViewRowSupportNumberOfComment,
      AppCompatTextView textViewRowSupportNumberOfCommentValue,
      AppCompatTextView textViewRowSupportTicketTitle,
      AppCompatTextView textViewRowSupportTicketTitleValue,
      AppCompatTextView textViewRowSupportType, AppCompatTextView textViewRowSupportTypeValue,
      AppCompatTextView textViewRowSupportUserName,
      AppCompatTextView textViewSupportDetailsSectionLabel,
      View viewFragmentSupportDetailsActionsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRowSupportsLabels = barrierRowSupportsLabels;
    this.cardViewFragmentSupportDetailsRoot = cardViewFragmentSupportDetailsRoot;
    this.checkBoxSupportDetailsSectionShowHide = checkBoxSupportDetailsSectionShowHide;
    this.editTextFragmentSupportDetailsAddComment = editTextFragmentSupportDetailsAddComment;
    this.errorViewFragmentSupportDetails = errorViewFragmentSupportDetails;
    this.imageViewFragmentSupportDetailsAddCommentSubmit = imageViewFragmentSupportDetailsAddCommentSubmit;
    this.imageViewRowCreatorAvatar = imageViewRowCreatorAvatar;
    this.progressBarFragmentSupportDetails = progressBarFragmentSupportDetails;
    this.recyclerViewFragmentSupportDetailsComments = recyclerViewFragmentSupportDetailsComments;
    this.relativeLayoutFragmentSupportDetailsAddCommentParent = relativeLayoutFragmentSupportDetailsAddCommentParent;
    this.relativeLayoutFragmentSupportDetailsAddCommentSubmitParent = relativeLayoutFragmentSupportDetailsAddCommentSubmitParent;
    this.scrollViewFragmentSupportDetails = scrollViewFragmentSupportDetails;
    this.textViewRowSupportCreatedDate = textViewRowSupportCreatedDate;
    this.textViewRowSupportCreatedDateValue = textViewRowSupportCreatedDateValue;
    this.textViewRowSupportDescription = textViewRowSupportDescription;
    this.textViewRowSupportDescriptionValue = textViewRowSupportDescriptionValue;
    this.textViewRowSupportNumberOfComment = textViewRowSupportNumberOfComment;
    this.textViewRowSupportNumberOfCommentValue = textViewRowSupportNumberOfCommentValue;
    this.textViewRowSupportTicketTitle = textViewRowSupportTicketTitle;
    this.textViewRowSupportTicketTitleValue = textViewRowSupportTicketTitleValue;
    this.textViewRowSupportType = textViewRowSupportType;
    this.textViewRowSupportTypeValue = textViewRowSupportTypeValue;
    this.textViewRowSupportUserName = textViewRowSupportUserName;
    this.textViewSupportDetailsSectionLabel = textViewSupportDetailsSectionLabel;
    this.viewFragmentSupportDetailsActionsLine = viewFragmentSupportDetailsActionsLine;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views update on a
   * later pass rather than during this call; null binds every text to null.
   */
  public abstract void setSupportTickets(@Nullable SupportWrapper supportTickets);

  @Nullable
  public SupportWrapper getSupportTickets() {
    return mSupportTickets;
  }

  /**
   * Uses the default DataBindingComponent; because the implementation calls instance binding
   * adapters, DataBindingUtil.setDefaultComponent must have been given one first or construction
   * throws IllegalStateException.
   */
  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout using the default component, so the same
   * setDefaultComponent precondition applies.
   */
  @NonNull
  public static FragmentSupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If the view already carries a binding the library returns that instance instead of creating
   * another; the cast assumes the view is the root of R.layout.fragment_support_details.
   */
  @Deprecated
  public static FragmentSupportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSupportDetailsBinding)bind(component, view, R.layout.fragment_support_details);
  }
}
