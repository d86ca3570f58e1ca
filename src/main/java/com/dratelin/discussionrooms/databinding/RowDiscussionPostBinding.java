/*
 * Declares the views and bindable variables of the discussion post row layout, plus factory
 * methods that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.row_discussion_post. Every bind overload passes
 * that layout id to the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses receive the views through the constructor and
 * implement the three setters, and the getters return the protected fields as they stand.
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

import com.dratelin.data.models.discussions.DiscussionPost;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.discussionrooms.R;

public abstract class RowDiscussionPostBinding extends ViewDataBinding {

    /**
     * Public final references to the layout's views, assigned once in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comment;

    @NonNull
    public final android.widget.LinearLayout commentLayout;

    @NonNull
    public final com.dratelin.core.custom.views.PublicProfileImageView imageViewRowDigitalLibraryAvatar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionPostApproved;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionPostMore;

    @NonNull
    public final android.widget.RelativeLayout relativeLayoutRowDiscussionPostMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowDiscussionPostApproved;

    @NonNull
    public final android.webkit.WebView webViewPostContent;
    /**
     * The getters return these fields directly. They stay null until something writes them.
     */
    @Nullable
    @Bindable
    protected DiscussionPost mDiscussionPost;
    @Nullable
    @Bindable
    protected String mUserImageUrl;
    @Nullable
    @Bindable
    protected Prefs mPref;

    protected RowDiscussionPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView comment
        , android.widget.LinearLayout commentLayout
        , com.dratelin.core.custom.views.PublicProfileImageView imageViewRowDigitalLibraryAvatar
        , androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionPostApproved
        , androidx.appcompat.widget.AppCompatImageView imageViewRowDiscussionPostMore
        , android.widget.RelativeLayout relativeLayoutRowDiscussionPostMore
        , androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryDate
        , androidx.appcompat.widget.AppCompatTextView textViewRowDigitalLibraryUsername
        , androidx.appcompat.widget.AppCompatTextView textViewRowDiscussionPostApproved
        , android.webkit.WebView webViewPostContent
    ) {
        // _localFieldCount sets how many observed objects the base class can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentLayout = commentLayout;
        this.imageViewRowDigitalLibraryAvatar = imageViewRowDigitalLibraryAvatar;
        this.imageViewRowDiscussionPostApproved = imageViewRowDiscussionPostApproved;
        this.imageViewRowDiscussionPostMore = imageViewRowDiscussionPostMore;
        this.relativeLayoutRowDiscussionPostMore = relativeLayoutRowDiscussionPostMore;
        this.textViewRowDigitalLibraryDate = textViewRowDigitalLibraryDate;
        this.textViewRowDigitalLibraryUsername = textViewRowDigitalLibraryUsername;
        this.textViewRowDiscussionPostApproved = textViewRowDiscussionPostApproved;
        this.webViewPostContent = webViewPostContent;
    }

    /**
     * Abstract: the subclass decides how the post is stored and whether a rebind follows.
     */
    public abstract void setDiscussionPost(@Nullable DiscussionPost discussionPost);
    @Nullable
    public DiscussionPost getDiscussionPost() {
        return mDiscussionPost;
    }

    public abstract void setUserImageUrl(@Nullable String userImageUrl);
    @Nullable
    public String getUserImageUrl() {
        return mUserImageUrl;
    }

    public abstract void setPref(@Nullable Prefs pref);
    @Nullable
    public Prefs getPref() {
        return mPref;
    }

    @NonNull
    public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, root, attachToRoot, component);
    }
    @NonNull
    public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowDiscussionPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowDiscussionPostBinding>inflateInternal(inflater, R.layout.row_discussion_post, null, false, component);
    }
    public static RowDiscussionPostBinding bind(@NonNull View view) {
        // For a view already inflated from row_discussion_post, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDiscussionPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (RowDiscussionPostBinding)bind(component, view, R.layout.row_discussion_post);
    }
}
