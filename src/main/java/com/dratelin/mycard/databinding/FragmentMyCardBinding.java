/*
 * Base binding for the fragment_my_card layout, holding its image view, its progress bar and the
 * card variable, while a concrete subclass supplies setCard and the rebind logic. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins build the binding from
 * R.layout.fragment_my_card, either by inflating through ViewDataBinding.inflateInternal or by
 * wrapping a view already inflated.
 */
package com.dratelin.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.mycard.DratelinCardsUsers;
import com.dratelin.mycard.R;

public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewMyCardImage;

  @NonNull
  public final ProgressBar progressBarFragmentMyCard;

  @Bindable
  protected DratelinCardsUsers mCard;

  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewMyCardImage, ProgressBar progressBarFragmentMyCard) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMyCardImage = imageViewMyCardImage;
    this.progressBarFragmentMyCard = progressBarFragmentMyCard;
  }

  /**
   * The implementation stores the value in mCard and schedules a rebind, so the image view picks
   * up the new card's URL.
   */
  public abstract void setCard(@Nullable DratelinCardsUsers card);

  @Nullable
  public DratelinCardsUsers getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not attached anywhere;
    // the caller adds getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, null, false, component);
  }

  public static FragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast assumes that
    // class is this one.
    return (FragmentMyCardBinding)bind(component, view, R.layout.fragment_my_card);
  }
}
