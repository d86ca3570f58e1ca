/*
 * Holds typed references to the views of the e-portfolio details layout, plus one bindable
 * EPortfolioDetails variable that the concrete subclass uses to fill those views. Callers get an
 * instance from one of the static inflate or bind factories. Every factory resolves to
 * R.layout.fragment_e_potfolio_details and, unless given a component explicitly, uses the default
 * binding component. They then pass a model to setEPortfolio and can read it back with
 * getEPortfolio.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.eportfolio.details.EPortfolioDetails;
import com.dratelin.eportfolio.R;

/**
 * Abstract so that the setter and the rebind logic live in the subclass. Every view field is final
 * and assigned once in the constructor, so each keeps pointing at the same view for the binding's
 * lifetime.
 */
public abstract class FragmentEPotfolioDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment;

  @NonNull
  public final CardView cardViewFragmentEPortfolioDetailsRoot;

  @NonNull
  public final AppCompatEditText editTextFragmentEPortfolioDetailsAddComment;

  @NonNull
  public final ErrorView errorViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatImageView imageViewEPortfolioDetailsAvatar;

  @NonNull
  public final AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit;

  @NonNull
  public final AppCompatImageView imageViewRowEPortfolioImage;

  @NonNull
  public final ProgressBar progressBarFragmentEPortfolioDetails;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent;

  @NonNull
  public final RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;

  @NonNull
  public final NestedScrollView scrollViewFragmentEPortfolioDetails;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsDate;

  @NonNull
  public final AppCompatTextView textViewEPortfolioDetailsTitle;

  @NonNull
  public final View viewFragmentEPortfolioDetailsActionsLine;

  /**
   * The model currently shown by the layout. Only the subclass's setEPortfolio writes it. It may
   * be null, in which case the views are bound as if every model field were null.
   */
  @Bindable
  protected EPortfolioDetails mEPortfolio;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, the single slot for the model. The view arguments must arrive in this exact order, each
   * already cast to its declared type.
   */
  protected FragmentEPotfolioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonFragmentEPortfolioDetailsViewAttachment,
      CardView cardViewFragmentEPortfolioDetailsRoot,
      AppCompatEditText editTextFragmentEPortfolioDetailsAddComment,
      ErrorView errorViewFragmentEPortfolioDetails,
      AppCompatImageView imageViewEPortfolioDetailsAvatar,
      AppCompatImageView imageViewFragmentEPortfolioDetailsAddCommentSubmit,
      AppCompatImageView imageViewRowEPortfolioImage,
      ProgressBar progressBarFragmentEPortfolioDetails,
      BaseRecyclerView recyclerViewFragmentEPortfolioDetailsComments,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentParent,
      RelativeLayout relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent,
      NestedScrollView scrollViewFragmentEPortfolioDetails,
      AppCompatTextView textViewEPortfolioDetailsDate,
      AppCompatTextView textViewEPortfolioDetailsTitle,
      View viewFragmentEPortfolioDetailsActionsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFragmentEPortfolioDetailsViewAttachment = buttonFragmentEPortfolioDetailsViewAttachment;
    this.cardViewFragmentEPortfolioDetailsRoot = cardViewFragmentEPortfolioDetailsRoot;
    this.editTextFragmentEPortfolioDetailsAddComment = editTextFragmentEPortfolioDetailsAddComment;
    this.errorViewFragmentEPortfolioDetails = errorViewFragmentEPortfolioDetails;
    this.imageViewEPortfolioDetailsAvatar = imageViewEPortfolioDetailsAvatar;
    this.imageViewFragmentEPortfolioDetailsAddCommentSubmit = imageViewFragmentEPortfolioDetailsAddCommentSubmit;
    this.imageViewRowEPortfolioImage = imageViewRowEPortfolioImage;
    this.progressBarFragmentEPortfolioDetails = progressBarFragmentEPortfolioDetails;
    this.recyclerViewFragmentEPortfolioDetailsComments = recyclerViewFragmentEPortfolioDetailsComments;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentParent = relativeLayoutFragmentEPortfolioDetailsAddCommentParent;
    this.relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent = relativeLayoutFragmentEPortfolioDetailsAddCommentSubmitParent;
    this.scrollViewFragmentEPortfolioDetails = scrollViewFragmentEPortfolioDetails;
    this.textViewEPortfolioDetailsDate = textViewEPortfolioDetailsDate;
    this.textViewEPortfolioDetailsTitle = textViewEPortfolioDetailsTitle;
    this.viewFragmentEPortfolioDetailsActionsLine = viewFragmentEPortfolioDetailsActionsLine;
  }

  /**
   * Implementations store the value in mEPortfolio and schedule a rebind. Null is accepted and
   * clears the displayed content on the next pass.
   */
  public abstract void setEPortfolio(@Nullable EPortfolioDetails ePortfolio);

  @Nullable
  public EPortfolioDetails getEPortfolio() {
    return mEPortfolio;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; when false, root only supplies
   * layout parameters for the top view. The default binding component is used, and the subclass
   * requires it to be non-null.
   */
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which must supply
   * BindingAdapters because the subclass uses them for its image views.
   */
  @Deprecated
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent-based layout parameters are applied and nothing is
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEPotfolioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEPotfolioDetailsBinding>inflateInternal(inflater, R.layout.fragment_e_potfolio_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_e_potfolio_details; the view passed must
   * be that layout's root.
   */
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEPotfolioDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEPotfolioDetailsBinding)bind(component, view, R.layout.fragment_e_potfolio_details);
  }
}
