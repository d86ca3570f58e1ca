/*
 * Declares the abstract binding for a received document row: it holds the name text view, the
 * media container and the bound Message, and offers static inflate and bind entry points that all
 * go through ViewDataBinding with R.layout.row_message_document_receiver.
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

public abstract class RowMessageDocumentReceiverBinding extends ViewDataBinding {

    /**
     * Sets up the base class with the binding component, root and observed field count, then
     * stores the two views the subclass passes in.
     */
    protected RowMessageDocumentReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView name, android.widget.RelativeLayout viewMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.viewMedia = viewMedia;
    }

//message
    @Bindable
    protected Message mMessage;

    /**
     * Implemented by the subclass, which also registers the message for change notifications and
     * schedules a rebind.
     */
    public abstract void setMessage(@Nullable Message Message);

    /**
     * Returns the last message stored in mMessage, or null before any has been set.
     */
    @Nullable
    public Message getMessage() {
        return mMessage;
    }


@NonNull
    public final androidx.appcompat.widget.AppCompatTextView name;@NonNull
    public final android.widget.RelativeLayout viewMedia;

/**
 * The overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated ones
 * let the caller pass one.
 */
@NonNull
    public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMessageDocumentReceiverBinding>inflateInternal(inflater, R.layout.row_message_document_receiver, root, attachToRoot, component);
    }
    @NonNull
    public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowMessageDocumentReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated without being attached to any
        // view group.
        return ViewDataBinding.<RowMessageDocumentReceiverBinding>inflateInternal(inflater, R.layout.row_message_document_receiver, null, false, component);
    }
    @NonNull
    public static RowMessageDocumentReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RowMessageDocumentReceiverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_message_document_receiver.
        return (RowMessageDocumentReceiverBinding)bind(component, view, R.layout.row_message_document_receiver);
    }
}
