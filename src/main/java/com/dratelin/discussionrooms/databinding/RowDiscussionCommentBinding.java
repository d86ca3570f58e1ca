/*
 * Holds the eight views of row_discussion_comment that have ids, plus two bindable variables: a
 * DiscussionComment and Prefs. Subclasses must implement the abstract setters. Callers get an
 * instance in one of two ways. The inflate overloads inflate row_discussion_comment, and bind
 * wraps a view already inflated from it. Both use the default binding component unless one is
 * passed. The getters return whatever a subclass last stored in mComment or mPref, and both are
 * null until then.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.discussions.DiscussionComment;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

/**
 * Base binding for row_discussion_comment; the per-API implementation classes fill in the setters.
 */
public abstract class RowDiscussionCommentBinding extends ViewDataBinding {

    @NonNull
    public final com.dratelin.core.custom.views.PublicProfileImageView imageViewRowDigitalLibraryAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentApproved;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentError;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentMore;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutRowDiscussionCommentMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDiscussionCommentApproved;
    @Nullable
    @Bindable
    protected DiscussionComment mComment;
    /**
     * Same contract as mComment: it is bindable, nullable and null until a subclass assigns it.
     */
    @Nullable
    @Bindable
    protected Prefs mPref;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots by it. The views
     * arrive in the order the subclass mapped them from the layout.
     */
    protected RowDiscussionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratelin.core.custom.views.PublicProfileImageView imageViewRowDigitalLibraryAvatar
        , androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentApproved
        , androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentError
        , androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionCommentMore
        , android.widget.RelativeLayout relativeLayoutRowDiscussionCommentMore
        , androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate
        , androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername
        , androidx.appcompat.widget.AppCompatTextView textViewRowDiscussionCommentApproved
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
        this.imageViewRowDiscussionCommentApproved = imageViewRowDiscussionCommentApproved;
        this.imageViewRowDiscussionCommentError = imageViewRowDiscussionCommentError;
        this.imageViewRowDiscussionCommentMore = imageViewRowDiscussionCommentMore;
        this.relativeLayoutRowDiscussionCommentMore = relativeLayoutRowDiscussionCommentMore;
        this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
        this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
        this.textViewRowDiscussionCommentApproved = textViewRowDiscussionCommentApproved;
    }

    public abstract void setComment(@Nullable DiscussionComment comment);
    @Nullable
    public DiscussionComment getComment() {
        return mComment;
    }

    public abstract void setPref(@Nullable Prefs pref);
    @Nullable
    public Prefs getPref() {
        return mPref;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the row
     * itself, as a RecyclerView adapter needs.
     */
    @NonNull
    public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, so
        // the cast type holds only for row_discussion_comment.
        return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, root, attachToRoot, component);
    }
    @NonNull
    public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is inflated unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowDiscussionCommentBinding>inflateInternal(inflater, R.layout.row_discussion_comment, null, false, component);
    }
    /**
     * bind finds the binding by the view's layout tag and this layout id, so it works only on a
     * view inflated from row_discussion_comment.
     */
    public static RowDiscussionCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDiscussionCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDiscussionCommentBinding)bind(component, view, R.layout.row_discussion_comment);
    }
}
