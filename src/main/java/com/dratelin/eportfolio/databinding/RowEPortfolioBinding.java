/*
 * Declares the row binding for one e-portfolio entry, holding the five named views of the row
 * layout and the ePortfolio and prefs variables while leaving their setters abstract. The static
 * inflate methods build row_e_portfolio through ViewDataBinding.inflateInternal and bind wraps a
 * view that is already inflated; each overload without a component uses DataBindingUtil's default
 * component.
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

import com.dratelin.eportfolio.R;

public abstract class RowEPortfolioBinding extends ViewDataBinding {

    @NonNull
    public final com.dratelin.core.custom.views.PublicProfileImageView imageViewRowEPortfolioAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowEPortfolioImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewRowEportMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioTitle;

    @Bindable
    protected com.dratelin.data.models.eportfolio.EPortfolio mEPortfolio;
    @Bindable
    protected com.dratelin.data.prefs.Prefs mPrefs;

    /**
     * _localFieldCount goes to the parent to size its observer slots; the five views are stored as
     * public final fields for direct access.
     */
    protected RowEPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dratelin.core.custom.views.PublicProfileImageView imageViewRowEPortfolioAvatar
        , androidx.appcompat.widget.AppCompatImageView imageViewRowEPortfolioImage
        , androidx.appcompat.widget.AppCompatImageView imageViewRowEportMore
        , androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioDate
        , androidx.appcompat.widget.AppCompatTextView textViewRowEPortfolioTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewRowEPortfolioAvatar = imageViewRowEPortfolioAvatar;
        this.imageViewRowEPortfolioImage = imageViewRowEPortfolioImage;
        this.imageViewRowEportMore = imageViewRowEportMore;
        this.textViewRowEPortfolioDate = textViewRowEPortfolioDate;
        this.textViewRowEPortfolioTitle = textViewRowEPortfolioTitle;
    }

    public abstract void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.EPortfolio EPortfolio);
    @Nullable
    public com.dratelin.data.models.eportfolio.EPortfolio getEPortfolio() {
        return mEPortfolio;
    }

    public abstract void setPrefs(@Nullable com.dratelin.data.prefs.Prefs prefs);
    @Nullable
    public com.dratelin.data.prefs.Prefs getPrefs() {
        return mPrefs;
    }

    @NonNull
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, root, attachToRoot, component);
    }
    @NonNull
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowEPortfolioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the row is not attached and gets no layout parameters from one.
        return ViewDataBinding.<RowEPortfolioBinding>inflateInternal(inflater, R.layout.row_e_portfolio, null, false, component);
    }
    public static RowEPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowEPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds only if the view was inflated from row_e_portfolio; the cast narrows the parent's
        // general return type.
        return (RowEPortfolioBinding)bind(component, view, R.layout.row_e_portfolio);
    }
}
