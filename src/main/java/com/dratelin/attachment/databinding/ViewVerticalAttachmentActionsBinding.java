/*
 * Declares the typed binding for the view_vertical_attachment_actions layout: public fields for
 * the download button and the download, like, rate and understand rows, a bindable attachment
 * variable, and static factories. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those go through
 * ViewDataBinding and cast the result to this type. A subclass supplies setAttachment and the
 * actual view updates.
 */
package com.dratelin.attachment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.R;

public abstract class ViewVerticalAttachmentActionsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.github.abdularis.buttonprogress.DownloadButtonProgress buttonActivityAttachmentDetailsDownload;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRowDigitalLibraryDownload;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRowDigitalLibraryLike;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRowDigitalLibraryRate;
    @NonNull
    public final android.widget.LinearLayout linearLayoutRowDigitalLibraryUnderstand;
    // variables
    @Bindable
    protected com.dratelin.data.models.digitallibrary.Attachment mAttachment;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass in this
     * document passes 0.
     */
    protected ViewVerticalAttachmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.abdularis.buttonprogress.DownloadButtonProgress buttonActivityAttachmentDetailsDownload
        , android.widget.LinearLayout linearLayoutRowDigitalLibraryDownload
        , android.widget.LinearLayout linearLayoutRowDigitalLibraryLike
        , android.widget.LinearLayout linearLayoutRowDigitalLibraryRate
        , android.widget.LinearLayout linearLayoutRowDigitalLibraryUnderstand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonActivityAttachmentDetailsDownload = buttonActivityAttachmentDetailsDownload;
        this.linearLayoutRowDigitalLibraryDownload = linearLayoutRowDigitalLibraryDownload;
        this.linearLayoutRowDigitalLibraryLike = linearLayoutRowDigitalLibraryLike;
        this.linearLayoutRowDigitalLibraryRate = linearLayoutRowDigitalLibraryRate;
        this.linearLayoutRowDigitalLibraryUnderstand = linearLayoutRowDigitalLibraryUnderstand;
    }
    /**
     * Implementations must store the value in mAttachment, since getAttachment reads that field.
     */
    public abstract void setAttachment(@Nullable com.dratelin.data.models.digitallibrary.Attachment Attachment);
    @Nullable
    public com.dratelin.data.models.digitallibrary.Attachment getAttachment() {
        // Returns whatever was last set, which is null before any setAttachment.
        return mAttachment;
    }

    @NonNull
    public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, optionally into root, and returns its binding; with
        // attachToRoot false, a non-null root still supplies layout parameters.
        return (ViewVerticalAttachmentActionsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_vertical_attachment_actions, root, attachToRoot, component);
    }
    @NonNull
    public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewVerticalAttachmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached, so the caller must add the root view
        // itself.
        return (ViewVerticalAttachmentActionsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_vertical_attachment_actions, null, false, component);
    }
    @NonNull
    public static ViewVerticalAttachmentActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewVerticalAttachmentActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout; the layout id is what
        // selects the binding class.
        return (ViewVerticalAttachmentActionsBinding)bind(component, view, R.layout.view_vertical_attachment_actions);
    }
}
