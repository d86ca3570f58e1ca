/*
 * Holds typed references to the views of the section_support_details layout and to the bound
 * SupportWrapper, and offers static factories that inflate or bind that layout. The factories
 * without a component argument forward to the component-taking overloads with DataBindingUtil's
 * default component. Those overloads pass the layout resource to ViewDataBinding.inflateInternal,
 * or to bind for a view that already exists. The concrete subclass supplies setSupportTickets,
 * which stores into mSupportTickets and schedules a rebind, and getSupportTickets reads that field
 * back.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.support.SupportWrapper;
import com.dratelin.support.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract so that the subclass owns dirty tracking and the step that writes data into views;
 * callers can hold this type, and every view field is final and set exactly once by the
 * constructor.
 */
public abstract class SectionSupportDetailsBinding extends ViewDataBinding {

  /**
   * The binding logic never changes this barrier; it is kept so every view with an id stays
   * reachable through the binding.
   */
  @NonNull
  public final Barrier barrierDetailsSupportsLabels;

  /**
   * Its visibility follows the attachments list: the subclass hides it when the ticket has no
   * attachments.
   */
  @NonNull
  public final MaterialButton buttonSupportDetailsSectionTicketDownloadButton;

  /**
   * Receives bindings[0] from the subclass, which is the root view of the layout.
   */
  @NonNull
  public final LinearLayout supportDetails;

  @NonNull
  public final AppCompatTextView textViewDetailsSupportTicketTitleValue;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketAttachments;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketId;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketModule;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketModuleValue;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketPriority;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketPriorityValue;

  /**
   * This label shares its visibility with the problem link value, so both are hidden together when
   * the link is an empty string.
   */
  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketProblemLink;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketProblemLinkValue;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketSchool;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketSchoolValue;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketTeam;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketTeamValue;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketType;

  @NonNull
  public final AppCompatTextView textViewSupportDetailsSectionTicketTypeValue;

  @Bindable
  protected SupportWrapper mSupportTickets;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. The view arguments are filled positionally from the subclass's bindings array, so their
   * order here and there must stay in step.
   */
  protected SectionSupportDetailsBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Barrier barrierDetailsSupportsLabels,
      @NonNull MaterialButton buttonSupportDetailsSectionTicketDownloadButton,
      @NonNull LinearLayout supportDetails,
      @NonNull AppCompatTextView textViewDetailsSupportTicketTitleValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketAttachments,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketId,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketModule,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketModuleValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketPriority,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketPriorityValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketProblemLink,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketProblemLinkValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketSchool,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketSchoolValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketTeam,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketTeamValue,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketType,
      @NonNull AppCompatTextView textViewSupportDetailsSectionTicketTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDetailsSupportsLabels = barrierDetailsSupportsLabels;
    this.buttonSupportDetailsSectionTicketDownloadButton = buttonSupportDetailsSectionTicketDownloadButton;
    this.supportDetails = supportDetails;
    this.textViewDetailsSupportTicketTitleValue = textViewDetailsSupportTicketTitleValue;
    this.textViewSupportDetailsSectionTicketAttachments = textViewSupportDetailsSectionTicketAttachments;
    this.textViewSupportDetailsSectionTicketId = textViewSupportDetailsSectionTicketId;
    this.textViewSupportDetailsSectionTicketModule = textViewSupportDetailsSectionTicketModule;
    this.textViewSupportDetailsSectionTicketModuleValue = textViewSupportDetailsSectionTicketModuleValue;
    this.textViewSupportDetailsSectionTicketPriority = textViewSupportDetailsSectionTicketPriority;
    this.textViewSupportDetailsSectionTicketPriorityValue = textViewSupportDetailsSectionTicketPriorityValue;
    this.textViewSupportDetailsSectionTicketProblemLink = textViewSupportDetailsSectionTicketProblemLink;
    this.textViewSupportDetailsSectionTicketProblemLinkValue = textViewSupportDetailsSectionTicketProblemLinkValue;
    this.textViewSupportDetailsSectionTicketSchool = textViewSupportDetailsSectionTicketSchool;
    this.textViewSupportDetailsSectionTicketSchoolValue = textViewSupportDetailsSectionTicketSchoolValue;
    this.textViewSupportDetailsSectionTicketTeam = textViewSupportDetailsSectionTicketTeam;
    this.textViewSupportDetailsSectionTicketTeamValue = textViewSupportDetailsSectionTicketTeamValue;
    this.textViewSupportDetailsSectionTicketType = textViewSupportDetailsSectionTicketType;
    this.textViewSupportDetailsSectionTicketTypeValue = textViewSupportDetailsSectionTicketTypeValue;
  }

  /**
   * Implementations must store the value and request a rebind; the view update itself is deferred.
   */
  public abstract void setSupportTickets(@Nullable SupportWrapper supportTickets);

  /**
   * Returns the last value given to the setter without triggering any binding work.
   */
  @Nullable
  public SupportWrapper getSupportTickets() {
    return mSupportTickets;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned views stay
   * detached from it.
   */
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the layout id passed here is what ties the result to this binding
   * class.
   */
  @Deprecated
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, root, attachToRoot, component);
  }

  /**
   * Produces an unparented layout with no parent layout parameters.
   */
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag keep the inflated hierarchy detached from any parent.
    return ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, null, false, component);
  }

  /**
   * For a view that is already inflated, such as one found in a parent hierarchy or a list item.
   */
  public static SectionSupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the section_support_details layout id, so the view passed in must be
    // the root of that layout for the cast to hold.
    return (SectionSupportDetailsBinding)bind(component, view, R.layout.section_support_details);
  }
}
