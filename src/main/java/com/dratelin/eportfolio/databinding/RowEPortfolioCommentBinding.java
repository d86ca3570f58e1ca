/*
 * Defines the public surface of the comment-row binding: the error icon view, the bindable
 * EPortfolioComment kept in mComment, and static factories that inflate or bind
 * R.layout.row_e_portfolio_comment and cast the result to this type. Subclasses implement
 * setComment, and getComment returns whatever was last stored in mComment.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.models.eportfolio.details.EPortfolioComment;
import com.dratelin.eportfolio.R;

public abstract class RowEPortfolioCommentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError;
    @Bindable
    protected EPortfolioComment mComment;
    protected RowEPortfolioCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageViewRowAttachmentCommentError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowAttachmentCommentError = imageViewRowAttachmentCommentError;
    }
    /**
     * Implementations store the comment and schedule a rebind of the row.
     */
    public abstract void setComment(@Nullable EPortfolioComment comment);

    @Nullable
    public EPortfolioComment getComment() {
        return mComment;
    }

    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component, while the
        // deprecated ones take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowEPortfolioCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_e_portfolio_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RowEPortfolioCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_e_portfolio_comment, null, false, bindingComponent);
    }
    @NonNull
    public static RowEPortfolioCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires that the view is the root of row_e_portfolio_comment and that the
        // binding found for it is a subtype of this class.
        return (RowEPortfolioCommentBinding)bind(bindingComponent, view, R.layout.row_e_portfolio_comment);
    }
}
