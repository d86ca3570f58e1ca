/*
 * Declares the abstract binding for a sent document row: seven views (error text, name, progress
 * bar, remove and retry buttons, a plain View and the media container) plus the bound Message.
 * Static inflate and bind entry points all go through ViewDataBinding using
 * R.layout.row_message_document_sender, and a concrete subclass must supply setMessage.
 */
package com.dratelin.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.R;
import com.dratelin.data.models.chat.Message;

public abstract class RowMessageDocumentSenderBinding extends ViewDataBinding {

    /**
     * Sets up the base class with the binding component, root and count of observed fields, then
     * keeps the seven views handed over by the subclass.
     */
    protected RowMessageDocumentSenderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg, androidx.appcompat.widget.AppCompatTextView name, android.widget.ProgressBar progressBarRowMessageImageSender, androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment, androidx.appcompat.widget.AppCompatButton retryUploadAttachment, View view, android.widget.RelativeLayout viewMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentErrorMsg = attachmentErrorMsg;
        this.name = name;
        this.progressBarRowMessageImageSender = progressBarRowMessageImageSender;
        this.removeUploadAttachment = removeUploadAttachment;
        this.retryUploadAttachment = retryUploadAttachment;
        this.view = view;
        this.viewMedia = viewMedia;
    }

//message
    @Bindable
    protected Message mMessage;

    /**
     * Abstract: each concrete subclass decides how the message is observed and when the views are
     * refreshed.
     */
    public abstract void setMessage(@Nullable Message Message);

    /**
     * Returns whatever is stored in mMessage, null until a message has been set.
     */
    @Nullable
    public Message getMessage() {
        return mMessage;
    }


/**
 * The views are final and marked NonNull, so each reference is fixed for the life of the binding.
 */
@NonNull
    public final androidx.appcompat.widget.AppCompatTextView attachmentErrorMsg;@NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;@NonNull
    public final android.widget.ProgressBar progressBarRowMessageImageSender;@NonNull
    public final androidx.appcompat.widget.AppCompatImageButton removeUploadAttachment;@NonNull
    public final androidx.appcompat.widget.AppCompatButton retryUploadAttachment;@NonNull
    public final View view;@NonNull
    public final android.widget.RelativeLayout viewMedia;

/**
 * This overload and inflate(LayoutInflater) use DataBindingUtil.getDefaultComponent(); the
 * deprecated overloads accept a component directly.
 */
@NonNull
    public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMessageDocumentSenderBinding>inflateInternal(inflater, R.layout.row_message_document_sender, root, attachToRoot, component);
    }
    @NonNull
    public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessageDocumentSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated row is not attached to any view group.
        return ViewDataBinding.<RowMessageDocumentSenderBinding>inflateInternal(inflater, R.layout.row_message_document_sender, null, false, component);
    }
    @NonNull
    public static RowMessageDocumentSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RowMessageDocumentSenderBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) returns a ViewDataBinding that is cast here; the view is
        // expected to come from row_message_document_sender.
        return (RowMessageDocumentSenderBinding)bind(component, view, R.layout.row_message_document_sender);
    }
}
