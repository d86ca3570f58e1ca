/*
 * Declares the hotspot screen's binding type. It exposes an image view and two plain views as
 * public fields and holds the bound Question in mQuestion, which subclasses fill through
 * setQuestion and callers read back through getQuestion.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.assignments.Question;

/**
 * Binding for the fragment_hotspot layout: the question text above the views the question type uses.
 */
public abstract class FragmentHotspotBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewFragmentHotspot;

  @NonNull
  public final android.view.View viewFragmentHotspotPosition;

  @NonNull
  public final android.view.View viewFragmentHotspotUserPosition;

  /**
   * Written by the subclass's setQuestion; getQuestion returns it as is, null included.
   */
  @Bindable
  protected Question mQuestion;

  protected FragmentHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageViewFragmentHotspot,
      android.view.View viewFragmentHotspotPosition,
      android.view.View viewFragmentHotspotUserPosition) {
    // Stores the three views in the order given: the image, the position view, then the user
    // position view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFragmentHotspot = imageViewFragmentHotspot;
    this.viewFragmentHotspotPosition = viewFragmentHotspotPosition;
    this.viewFragmentHotspotUserPosition = viewFragmentHotspotUserPosition;
  }

  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }
}
