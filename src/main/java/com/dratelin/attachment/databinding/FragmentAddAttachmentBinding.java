/*
 * Holds typed references to the views of the fragment_add_attachment layout, a form for adding an
 * attachment. The form has title, description, publish date and time, lecture, student, sharing
 * level, preparations, tags, a choice between a YouTube link, a Vimeo link or a local file, cover
 * image and file pickers, an upload button, progress bars and an error view. The static inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that do. Those hand R.layout.fragment_add_attachment to ViewDataBinding, which builds
 * the binding and fills each final field once through the constructor. The layout declares no
 * bindable variables, so callers use this binding only to reach views.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so one instance always points at the views
 * of the single hierarchy it was built from; a new inflate gives a new instance with new views.
 */
public abstract class FragmentAddAttachmentBinding extends ViewDataBinding {
  /**
   * Suggestion field for preparations; it sits inside the TextInputLayout held in
   * layoutFragmentAddAttachmentPreparations, so error or hint changes go to that layout, not to
   * this view.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentPreparations;

  /**
   * Drop-down style text view for the sharing level; its contents are supplied by callers, since
   * this class sets no adapter.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentSharingLevel;

  @NonNull
  public final MaterialButton buttonFragmentAddAttachmentAddTag;

  @NonNull
  public final AppCompatButton buttonFragmentAddAttachmentUpload;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentAllowDownload;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentAllowDownloadVideos;

  /**
   * Despite the checkbox prefix, this field and the Viemo and Youtube fields are RadioButton
   * instances, and the layout places them inside radioGroupFragmentAddAttachmentVideoUrls.
   * Checking one unchecks the others, so at most one video source is selected at a time.
   */
  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentLocalFile;

  @NonNull
  public final MaterialCheckBox checkboxFragmentAddAttachmentShareOnTimeline;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentViemo;

  @NonNull
  public final RadioButton checkboxFragmentAddAttachmentYoutube;

  /**
   * Container for tag chips; this binding adds none, so chips entered through the add-tag field
   * and button must be created and added by callers.
   */
  @NonNull
  public final ChipGroup chipGroupFragmentAddAttachmentTags;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentAddTag;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentDescription;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentLecture;

  /**
   * Publish date and time use AppCompatEditText rather than TextInputEditText, so they have no
   * TextInputLayout wrapper field here for showing errors.
   */
  @NonNull
  public final AppCompatEditText editTextFragmentAddAttachmentPublishDate;

  @NonNull
  public final AppCompatEditText editTextFragmentAddAttachmentPublishTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentSharingToCustomLibrary;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentStudent;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentVimeoLink;

  @NonNull
  public final TextInputEditText editTextFragmentAddAttachmentYoutubeLink;

  /**
   * Custom error view from the core module, kept in the same hierarchy as the form so callers can
   * show it in place of the form content.
   */
  @NonNull
  public final ErrorView errorViewFragmentAddAttachment;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage;

  @NonNull
  public final AppCompatImageView imageViewFragmentAddAttachmentAttachFile;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachFile;

  @NonNull
  public final LinearLayout layoutFragmentAddAttachmentAttachImage;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentLecture;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentPreparations;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentStudent;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentVimeoLink;

  @NonNull
  public final TextInputLayout layoutFragmentAddAttachmentYoutubeLink;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddAttachmentParent;

  /**
   * Two separate progress bars: this one belongs to the upload action, while
   * progressBarFragmentAttachment is a second, independent indicator; the two are toggled
   * independently by callers.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAddAttachmentUpload;

  @NonNull
  public final ProgressBar progressBarFragmentAttachment;

  /**
   * Group that holds the three source RadioButtons; getCheckedRadioButtonId on it tells which of
   * YouTube, Vimeo or local file is chosen, or -1 if none.
   */
  @NonNull
  public final RadioGroup radioGroupFragmentAddAttachmentVideoUrls;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddAttachmentSharingToCustomLibrary;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentFileName;

  @NonNull
  public final AppCompatTextView textViewFragmentAddAttachmentImageName;

  /**
   * Arguments must arrive in exactly this order because the subclass passes them positionally from
   * its bindings array. _localFieldCount is the number of observable fields the layout tracks,
   * which is 0 for this layout.
   */
  protected FragmentAddAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentPreparations,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddAttachmentSharingLevel,
      MaterialButton buttonFragmentAddAttachmentAddTag,
      AppCompatButton buttonFragmentAddAttachmentUpload,
      MaterialCheckBox checkboxFragmentAddAttachmentAllowDownload,
      MaterialCheckBox checkboxFragmentAddAttachmentAllowDownloadVideos,
      RadioButton checkboxFragmentAddAttachmentLocalFile,
      MaterialCheckBox checkboxFragmentAddAttachmentShareOnTimeline,
      RadioButton checkboxFragmentAddAttachmentViemo, RadioButton checkboxFragmentAddAttachmentYoutube,
      ChipGroup chipGroupFragmentAddAttachmentTags,
      TextInputEditText editTextFragmentAddAttachmentAddTag,
      TextInputEditText editTextFragmentAddAttachmentDescription,
      TextInputEditText editTextFragmentAddAttachmentLecture,
      AppCompatEditText editTextFragmentAddAttachmentPublishDate,
      AppCompatEditText editTextFragmentAddAttachmentPublishTime,
      TextInputEditText editTextFragmentAddAttachmentSharingToCustomLibrary,
      TextInputEditText editTextFragmentAddAttachmentStudent,
      TextInputEditText editTextFragmentAddAttachmentTitle,
      TextInputEditText editTextFragmentAddAttachmentVimeoLink,
      TextInputEditText editTextFragmentAddAttachmentYoutubeLink,
      ErrorView errorViewFragmentAddAttachment,
      AppCompatImageView imageViewFragmentAddAttachmentAttachCoverImage,
      AppCompatImageView imageViewFragmentAddAttachmentAttachFile,
      LinearLayout layoutFragmentAddAttachmentAttachFile,
      LinearLayout layoutFragmentAddAttachmentAttachImage,
      TextInputLayout layoutFragmentAddAttachmentLecture,
      TextInputLayout layoutFragmentAddAttachmentPreparations,
      TextInputLayout layoutFragmentAddAttachmentStudent,
      TextInputLayout layoutFragmentAddAttachmentVimeoLink,
      TextInputLayout layoutFragmentAddAttachmentYoutubeLink,
      LinearLayout linearLayoutFragmentAddAttachmentParent,
      ProgressBar progressBarFragmentAddAttachmentUpload, ProgressBar progressBarFragmentAttachment,
      RadioGroup radioGroupFragmentAddAttachmentVideoUrls,
      TextInputLayout textInputLayoutFragmentAddAttachmentSharingToCustomLibrary,
      AppCompatTextView textViewFragmentAddAttachmentFileName,
      AppCompatTextView textViewFragmentAddAttachmentImageName) {
    // ViewDataBinding keeps the root view and the binding component; the view fields below are set
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextViewFragmentAddAttachmentPreparations = autoCompleteTextViewFragmentAddAttachmentPreparations;
    this.autoCompleteTextViewFragmentAddAttachmentSharingLevel = autoCompleteTextViewFragmentAddAttachmentSharingLevel;
    this.buttonFragmentAddAttachmentAddTag = buttonFragmentAddAttachmentAddTag;
    this.buttonFragmentAddAttachmentUpload = buttonFragmentAddAttachmentUpload;
    this.checkboxFragmentAddAttachmentAllowDownload = checkboxFragmentAddAttachmentAllowDownload;
    this.checkboxFragmentAddAttachmentAllowDownloadVideos = checkboxFragmentAddAttachmentAllowDownloadVideos;
    this.checkboxFragmentAddAttachmentLocalFile = checkboxFragmentAddAttachmentLocalFile;
    this.checkboxFragmentAddAttachmentShareOnTimeline = checkboxFragmentAddAttachmentShareOnTimeline;
    this.checkboxFragmentAddAttachmentViemo = checkboxFragmentAddAttachmentViemo;
    this.checkboxFragmentAddAttachmentYoutube = checkboxFragmentAddAttachmentYoutube;
    this.chipGroupFragmentAddAttachmentTags = chipGroupFragmentAddAttachmentTags;
    this.editTextFragmentAddAttachmentAddTag = editTextFragmentAddAttachmentAddTag;
    this.editTextFragmentAddAttachmentDescription = editTextFragmentAddAttachmentDescription;
    this.editTextFragmentAddAttachmentLecture = editTextFragmentAddAttachmentLecture;
    this.editTextFragmentAddAttachmentPublishDate = editTextFragmentAddAttachmentPublishDate;
    this.editTextFragmentAddAttachmentPublishTime = editTextFragmentAddAttachmentPublishTime;
    this.editTextFragmentAddAttachmentSharingToCustomLibrary = editTextFragmentAddAttachmentSharingToCustomLibrary;
    this.editTextFragmentAddAttachmentStudent = editTextFragmentAddAttachmentStudent;
    this.editTextFragmentAddAttachmentTitle = editTextFragmentAddAttachmentTitle;
    this.editTextFragmentAddAttachmentVimeoLink = editTextFragmentAddAttachmentVimeoLink;
    this.editTextFragmentAddAttachmentYoutubeLink = editTextFragmentAddAttachmentYoutubeLink;
    this.errorViewFragmentAddAttachment = errorViewFragmentAddAttachment;
    this.imageViewFragmentAddAttachmentAttachCoverImage = imageViewFragmentAddAttachmentAttachCoverImage;
    this.imageViewFragmentAddAttachmentAttachFile = imageViewFragmentAddAttachmentAttachFile;
    this.layoutFragmentAddAttachmentAttachFile = layoutFragmentAddAttachmentAttachFile;
    this.layoutFragmentAddAttachmentAttachImage = layoutFragmentAddAttachmentAttachImage;
    this.layoutFragmentAddAttachmentLecture = layoutFragmentAddAttachmentLecture;
    this.layoutFragmentAddAttachmentPreparations = layoutFragmentAddAttachmentPreparations;
    this.layoutFragmentAddAttachmentStudent = layoutFragmentAddAttachmentStudent;
    this.layoutFragmentAddAttachmentVimeoLink = layoutFragmentAddAttachmentVimeoLink;
    this.layoutFragmentAddAttachmentYoutubeLink = layoutFragmentAddAttachmentYoutubeLink;
    this.linearLayoutFragmentAddAttachmentParent = linearLayoutFragmentAddAttachmentParent;
    this.progressBarFragmentAddAttachmentUpload = progressBarFragmentAddAttachmentUpload;
    this.progressBarFragmentAttachment = progressBarFragmentAttachment;
    this.radioGroupFragmentAddAttachmentVideoUrls = radioGroupFragmentAddAttachmentVideoUrls;
    this.textInputLayoutFragmentAddAttachmentSharingToCustomLibrary = textInputLayoutFragmentAddAttachmentSharingToCustomLibrary;
    this.textViewFragmentAddAttachmentFileName = textViewFragmentAddAttachmentFileName;
    this.textViewFragmentAddAttachmentImageName = textViewFragmentAddAttachmentImageName;
  }

  /**
   * Standard entry point: root is used as the parent for layout parameters, and when attachToRoot
   * is true the inflated hierarchy is also added to root.
   */
  @NonNull
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component is typed as Object and may be null; inflateInternal inflates fragment_add_attachment
   * and returns the binding created for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_add_attachment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the hierarchy is detached and the root's layout parameters come
   * only from its own attributes until a caller adds it somewhere.
   */
  @NonNull
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy, the same result as the
    // overload above.
    return ViewDataBinding.<FragmentAddAttachmentBinding>inflateInternal(inflater, R.layout.fragment_add_attachment, null, false, component);
  }

  /**
   * For a view hierarchy that was already inflated from fragment_add_attachment, such as a
   * fragment's existing root view, instead of inflating a new one.
   */
  public static FragmentAddAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind helper looks up the binding for the given layout id; the cast holds only
    // when view is the root of fragment_add_attachment.
    return (FragmentAddAttachmentBinding)bind(component, view, R.layout.fragment_add_attachment);
  }
}
