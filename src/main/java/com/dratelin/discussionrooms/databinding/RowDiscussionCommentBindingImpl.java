/*
 * Only forwards the component and root to its parent's constructor. Any change to how this row
 * binds must therefore be made in RowDiscussionCommentBindingV24Impl.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the default (layout) variant of row_discussion_comment; it holds the same views as
 * the layout-v24 variant, so it binds them the same way.
 */
public class RowDiscussionCommentBindingImpl extends RowDiscussionCommentBindingV24Impl {

    public RowDiscussionCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
