/*
 * Holds direct references to the views of the row_digital_library layout together with the
 * Attachment shown in them, so a list row can be filled without repeated view lookups. Instances
 * come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 * Storing an Attachment is left to a concrete subclass through setLibrary, and getLibrary reads it
 * back from mLibrary.
 */
package com.dratelin.digitallibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.models.digitallibrary.Attachment;
import com.dratelin.digitallibrary.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowDigitalLibraryBinding extends ViewDataBinding {
  @Bindable
  protected Attachment mLibrary;

  /**
   * Each view field below is final and assigned once in the constructor, so a binding stays tied
   * to the one inflated row it was created for.
   */
  public final MaterialButton buttonRowDigitalLibraryOpenInBrowser;

  public final AppCompatImageView imageViewDigitalLibraryBadge;

  public final ImageView imageViewDigitalLibraryBadgeBg;

  public final PublicProfileImageView imageViewRowDigitalLibraryAvatar;

  public final AppCompatImageView imageViewRowDigitalLibraryImage;

  public final LinearLayout linearLayoutRowDigitalLibraryLike;

  public final LinearLayout linearLayoutRowDigitalLibraryRate;

  public final AppCompatTextView textViewRowDigitalLibraryDate;

  public final AppCompatTextView textViewRowDigitalLibraryUsername;

  protected RowDigitalLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRowDigitalLibraryOpenInBrowser,
      AppCompatImageView imageViewDigitalLibraryBadge,
      ImageView imageViewDigitalLibraryBadgeBg,
      PublicProfileImageView imageViewRowDigitalLibraryAvatar,
      AppCompatImageView imageViewRowDigitalLibraryImage,
      LinearLayout linearLayoutRowDigitalLibraryLike,
      LinearLayout linearLayoutRowDigitalLibraryRate,
      AppCompatTextView textViewRowDigitalLibraryDate,
      AppCompatTextView textViewRowDigitalLibraryUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRowDigitalLibraryOpenInBrowser = buttonRowDigitalLibraryOpenInBrowser;
    this.imageViewDigitalLibraryBadge = imageViewDigitalLibraryBadge;
    this.imageViewDigitalLibraryBadgeBg = imageViewDigitalLibraryBadgeBg;
    this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
    this.imageViewRowDigitalLibraryImage = imageViewRowDigitalLibraryImage;
    this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
    this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
    this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
    this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
  }

  public abstract void setLibrary(Attachment library);

  public Attachment getLibrary() {
    return mLibrary;
  }

  public static RowDigitalLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil. With attachToRoot
    // true the row is added to root at once; list adapters normally pass false and let the list
    // attach the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, R.layout.row_digital_library, root, attachToRoot, component);
  }

  public static RowDigitalLibraryBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching. LayoutInflater applies the root's layout
    // attributes only when a parent is given, so use the three-argument form when a parent is
    // known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowDigitalLibraryBinding>inflateInternal(inflater, R.layout.row_digital_library, null, false, component);
  }

  public static RowDigitalLibraryBinding bind(View view) {
    // For a view that was already inflated from row_digital_library, for example inside a
    // ViewHolder, to get the typed binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDigitalLibraryBinding bind(View view, Object component) {
    return (RowDigitalLibraryBinding)bind(component, view, R.layout.row_digital_library);
  }
}
