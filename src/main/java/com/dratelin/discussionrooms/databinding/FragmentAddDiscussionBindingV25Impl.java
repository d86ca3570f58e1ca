/*
 * Holds no logic. The component and root go unchanged to FragmentAddDiscussionBindingImpl, which
 * does all view lookup and binding, so edits to that class reach this variant too.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the layout-v25 variant of fragment_add_discussion; the variant holds the same views,
 * so the binding is the one of the default layout.
 */
public class FragmentAddDiscussionBindingV25Impl extends FragmentAddDiscussionBindingImpl {

    public FragmentAddDiscussionBindingV25Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
