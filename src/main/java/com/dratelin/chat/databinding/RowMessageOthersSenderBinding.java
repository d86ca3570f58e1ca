/*
 * Abstract data binding for the row_message_others_sender layout that holds the bound Message for
 * the generated subclass to render. Every inflate and bind overload goes through ViewDataBinding
 * with that single layout id and casts the result to this type.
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

public abstract class RowMessageOthersSenderBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setMessage and exposed unchanged through getMessage; null before any
     * message is set.
     */
    @Bindable
    protected com.dratelin.data.models.chat.Message mMessage;

    protected RowMessageOthersSenderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(@Nullable com.dratelin.data.models.chat.Message Message);

    @Nullable
    public com.dratelin.data.models.chat.Message getMessage() {
        return mMessage;
    }

    @NonNull
    public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot chooses whether the new row is added to root; the cast depends on the
        // layout id mapping to this binding class.
        return (RowMessageOthersSenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_message_others_sender, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMessageOthersSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller adds the returned root view itself.
        return (RowMessageOthersSenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_message_others_sender, null, false, bindingComponent);
    }

    @NonNull
    public static RowMessageOthersSenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowMessageOthersSenderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from row_message_others_sender.
        return (RowMessageOthersSenderBinding) bind(bindingComponent, view, R.layout.row_message_others_sender);
    }
}
