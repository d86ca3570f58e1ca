/*
 * Holds typed references to the nineteen views of the fragment_add_eportfolio layout. It offers
 * two ways to get a binding: inflating that layout, or binding a view that was already inflated
 * from it. The constructor only stores the view references a subclass passes in; finding those
 * views is the subclass's job. Each public entry point without a component argument delegates to
 * its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.eportfolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that a subclass supplies the view lookup. Every view field is public and final and
 * is set once in the constructor.
 */
public abstract class FragmentAddEportfolioBinding extends ViewDataBinding {

  /**
   * The three auto-complete fields share one type, and the constructor takes them in this field
   * order. Passing courses, sharing level and type in the wrong order would still compile and
   * would only show up at run time.
   */
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportCourses;

  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportSharingLevel;

  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportType;

  public final AppCompatButton buttonFragmentEportUpload;

  public final TextInputLayout coursesLayout;

  /**
   * The four TextInputEditText fields also share a type, so the same care about argument order
   * applies to details, post, publish date and title.
   */
  public final TextInputEditText editTextFragmentEportDetails;

  public final TextInputEditText editTextFragmentEportPost;

  public final TextInputEditText editTextFragmentEportPublishDate;

  public final TextInputEditText editTextFragmentEportTitle;

  public final ErrorView errorViewFragmentEport;

  public final AppCompatImageView imageViewFragmentEportAttachCoverImage;

  public final AppCompatImageView imageViewFragmentEportAttachFile;

  public final LinearLayout layoutFragmentEportAttachFile;

  public final LinearLayout layoutFragmentEportCoverImage;

  public final LinearLayout linearLayoutFragmentEportParent;

  /**
   * Both progress bars are ProgressBar, so the attachment and upload bars can also be swapped
   * without a compile error.
   */
  public final ProgressBar progressBarFragmentAttachment;

  public final ProgressBar progressBarFragmentEportUpload;

  public final AppCompatTextView textViewFragmentEportCoverName;

  public final AppCompatTextView textViewFragmentEportFileName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is passed straight
   * to ViewDataBinding along with the component and root view.
   */
  protected FragmentAddEportfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportCourses,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportSharingLevel,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentEportType,
      AppCompatButton buttonFragmentEportUpload, TextInputLayout coursesLayout,
      TextInputEditText editTextFragmentEportDetails, TextInputEditText editTextFragmentEportPost,
      TextInputEditText editTextFragmentEportPublishDate,
      TextInputEditText editTextFragmentEportTitle, ErrorView errorViewFragmentEport,
      AppCompatImageView imageViewFragmentEportAttachCoverImage,
      AppCompatImageView imageViewFragmentEportAttachFile,
      LinearLayout layoutFragmentEportAttachFile, LinearLayout layoutFragmentEportCoverImage,
      LinearLayout linearLayoutFragmentEportParent, ProgressBar progressBarFragmentAttachment,
      ProgressBar progressBarFragmentEportUpload,
      AppCompatTextView textViewFragmentEportCoverName,
      AppCompatTextView textViewFragmentEportFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentEportCourses = autoCompleteTextViewFragmentEportCourses;
    this.autoCompleteTextViewFragmentEportSharingLevel = autoCompleteTextViewFragmentEportSharingLevel;
    this.autoCompleteTextViewFragmentEportType = autoCompleteTextViewFragmentEportType;
    this.buttonFragmentEportUpload = buttonFragmentEportUpload;
    this.coursesLayout = coursesLayout;
    this.editTextFragmentEportDetails = editTextFragmentEportDetails;
    this.editTextFragmentEportPost = editTextFragmentEportPost;
    this.editTextFragmentEportPublishDate = editTextFragmentEportPublishDate;
    this.editTextFragmentEportTitle = editTextFragmentEportTitle;
    this.errorViewFragmentEport = errorViewFragmentEport;
    this.imageViewFragmentEportAttachCoverImage = imageViewFragmentEportAttachCoverImage;
    this.imageViewFragmentEportAttachFile = imageViewFragmentEportAttachFile;
    this.layoutFragmentEportAttachFile = layoutFragmentEportAttachFile;
    this.layoutFragmentEportCoverImage = layoutFragmentEportCoverImage;
    this.linearLayoutFragmentEportParent = linearLayoutFragmentEportParent;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.progressBarFragmentEportUpload = progressBarFragmentEportUpload;
    this.textViewFragmentEportCoverName = textViewFragmentEportCoverName;
    this.textViewFragmentEportFileName = textViewFragmentEportFileName;
  }

  /**
   * Inflates with the default binding component. attachToRoot behaves as in
   * LayoutInflater.inflate: when true, the new view is added to root.
   */
  public static FragmentAddEportfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEportfolioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_add_eportfolio and returns the binding for that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the resulting
   * view to a hierarchy itself.
   */
  public static FragmentAddEportfolioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEportfolioBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddEportfolioBinding>inflateInternal(inflater, R.layout.fragment_add_eportfolio, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentAddEportfolioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEportfolioBinding bind(View view, Object component) {
    // The layout id tells the data binding runtime which binding to create for view; the result is
    // then cast to this type.
    return (FragmentAddEportfolioBinding)bind(component, view, R.layout.fragment_add_eportfolio);
  }
}
