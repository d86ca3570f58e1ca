/*
 * Binds one portfolio row's views to an EPortfolio and a Prefs object. setEPortfolio and setPrefs,
 * called directly or through setVariable, store the value, set a bit in mDirtyFlags and request a
 * rebind. A whole-object change notification from the observed portfolio sets the same bit through
 * onFieldChange. executeBindings takes and clears the mask under the lock, then writes the title,
 * date, brief, details, view count, avatar and image only when the portfolio bit or the
 * full-invalidate bit is set. The "more" image is shown only when the stored user id matches the
 * portfolio's user id, ignoring case.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.eportfolio.EPortfolio;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

@SuppressWarnings({"unchecked","deprecation"})
public class RowEPortfolioBindingImpl extends RowEPortfolioBinding {

    // Both tables are null, so mapBindings fills the array from the tagged views alone, with no
    // included layouts and no id-only views.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    // dirty flags
    private long mDirtyFlags = -1L;
    // mapBindings walks the root and returns 9 views indexed by binding position; the private
    // constructor casts each slot to its view type.
    public RowEPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the portfolio, as field 0, gets a
        // change listener. Slots 1 to 5 become views held by the superclass.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // executeBindings reaches the adapters through mBindingComponent.getBindingAdapters(), so
        // a component without them is rejected at construction rather than at the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowEPortfolioAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.imageViewRowEportMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dratelin.core.custom.views.HtmlView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewRowEPortfolioDate.setTag(null);
        this.textViewRowEPortfolioTitle.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the full-invalidate bit, so every view is written once
        // even if no variable is ever set.
        invalidateAll();
    }

    // Assigns 0x4 rather than ORing it in. 0x4 passes both the 0x7 and 0x5 tests in
    // executeBindings (0x4 & 0x5 = 0x4), so every branch runs and no other bit is needed.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Stays true while any bit is set; executeBindings zeroes the mask, so this turns false after
    // a rebind until a setter or notification marks it again.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Dispatches by variable id. An unknown id returns false and changes nothing, while a
    // wrong-typed value for a known id fails on the cast.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((Prefs) variable);
        }
        else if (BR.ePortfolio == variableId) {
            setEPortfolio((EPortfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Prefs gets no change listener, so a changed user id inside the same object is only seen once
    // a later rebind runs. Bit 0x2 passes only the 0x7 test, so it refreshes just the "more"
    // image.
    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    // updateRegistration moves the field-0 listener to the new portfolio before it is stored. Bit
    // 0x1 passes both the 0x7 and 0x5 tests, so ownership and every content view are recomputed.
    @Override
    public void setEPortfolio(@Nullable EPortfolio EPortfolio) {
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((EPortfolio) object, fieldId);
        }
        return false;
    }
    // Only a whole-object notification (BR._all) marks the portfolio dirty and returns true, which
    // schedules a rebind. A single-property notification returns false and leaves the views as
    // they are.
    private boolean onChangeEPortfolio(EPortfolio EPortfolio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // for another pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prefsUserId = null;
        boolean isOwner = false;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        boolean briefGone = false;
        java.lang.String viewsText = null;
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        boolean briefIsEmpty = false;
        boolean detailsGone = false;
        int briefVisibility = 0;
        java.lang.String eportfolioUserId = null;
        boolean detailsIsEmpty = false;
        int visibilityOwn = 0;
        int detailsVisibility = 0;
        java.lang.String eportfolioCreated = null;
        java.lang.String eportfolioBrief = null;
        java.lang.String eportfolioAvatar = null;
        int integerEportfolioBackgroundColorResId = 0;
        int eportfolioTotalViews = 0;
        java.lang.String eportfolioTitle = null;
        java.lang.String eportfolioDetails = null;
        java.lang.String eportfolioImageUrl = null;
        com.dratelin.data.models.BackgroundColor eportfolioBackgroundColor = null;
        boolean briefNull = false;
        boolean detailsNull = false;

        // For example, after only setPrefs the mask is 0x2. Because 0x2 & 0x7 is nonzero,
        // ownership is recomputed; because 0x2 & 0x5 is 0, all content reads and writes are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // Ownership is false when prefs or its user id is null, and also when the portfolio or
            // its user id is null, because equalsIgnoreCase(null) is false. The ids "ABC" and
            // "abc" match, giving VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {
                // read prefs.userId
                prefsUserId = ((prefs) != null) ? (prefs.getUserId()) : (null);
                // read eportfolio.userId
                eportfolioUserId = (ePortfolio != null) ? ePortfolio.getUserId() : null;
                // read prefs.userId.equalsIgnoreCase(eportfolio.userId)
                isOwner = (prefsUserId != null) ? prefsUserId.equalsIgnoreCase(eportfolioUserId) : false;

                if (((dirtyFlags & 0x7L) != 0)) {
                    if (isOwner) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the "more" button is shown only to the owner of the portfolio
                visibilityOwn = ((isOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With a null portfolio every read keeps its default: null strings and 0 views. The
        // background resId is 0 because the color is null, and brief and details count as null, so
        // their views are hidden.
        if (((dirtyFlags & 0x5L) != 0)) {
            if (ePortfolio != null) {
                // read eportfolio.avatar
                eportfolioAvatar = ePortfolio.getAvatar();
                // read eportfolio.created
                eportfolioCreated = ePortfolio.getCreated();
                // read eportfolio.brief
                eportfolioBrief = ePortfolio.getBrief();
                // read eportfolio.backgroundColor
                eportfolioBackgroundColor = ePortfolio.getBackgroundColor();
                // read eportfolio.totalViews
                eportfolioTotalViews = ePortfolio.getTotalViews();
                // read eportfolio.title
                eportfolioTitle = ePortfolio.getTitle();
                // read eportfolio.imageUrl
                eportfolioImageUrl = ePortfolio.getImageUrl();
                // read eportfolio.details
                eportfolioDetails = ePortfolio.getDetails();
            }

            // read eportfolio.brief == null
            briefNull = (eportfolioBrief) == null;
            // read eportfolio.details == null
            detailsNull = (eportfolioDetails) == null;

            if (((dirtyFlags & 0x5L) != 0)) {
                if (briefNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x5L) != 0)) {
                if (detailsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read eportfolio.backgroundColor.resId
            integerEportfolioBackgroundColorResId = (eportfolioBackgroundColor != null) ? (eportfolioBackgroundColor.getResId()) : (0);
        }
        // getQuantityString picks the plural form from eportfolioTotalViews and formats that same
        // number into it. Under English rules, 1 selects the singular form and 5 the other form.
        if ((dirtyFlags & 0x5L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                viewsText = resources.getQuantityString(R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
            }
        }
        // Bit 0x800 is set only for non-null details, so isEmpty runs only on real text. With null
        // details the value stays false, and detailsNull alone hides the view.
        if ((dirtyFlags & 0x800L) != 0) {
            // read eportfolio.details.isEmpty()
            detailsIsEmpty = (eportfolioDetails != null) ? eportfolioDetails.isEmpty() : false;
        }
        // Bit 0x80 is likewise set only for a non-null brief.
        if ((dirtyFlags & 0x80L) != 0) {
            if (eportfolioBrief != null) {
                // read eportfolio.brief.isEmpty()
                briefIsEmpty = eportfolioBrief.isEmpty();
            }
        }
        // A section hides when its text is null or empty. A brief of "" gives GONE and a brief of
        // "Hi" gives VISIBLE; details follow the same rule.
        if (((dirtyFlags & 0x5L) != 0)) {
            briefGone = ((briefNull) ? (true) : (briefIsEmpty));
            detailsGone = ((detailsNull) ? (true) : (detailsIsEmpty));

            if (((dirtyFlags & 0x5L) != 0)) {
                if (briefGone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (((dirtyFlags & 0x5L) != 0)) {
                if (detailsGone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            briefVisibility = ((briefGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            detailsVisibility = ((detailsGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // eportfolioUserId comes from the 0x7 block, which always runs when this 0x5 test passes,
        // since 0x5 lies within 0x7. The image adapter receives the background resId, which is 0
        // when there is no color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageViewRowEPortfolioAvatar.setUserId(eportfolioUserId);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowEPortfolioAvatar, eportfolioAvatar);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithBackground(this.imageViewRowEPortfolioImage, eportfolioImageUrl, integerEportfolioBackgroundColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eportfolioBrief);
            this.mboundView6.setVisibility(briefVisibility);
            // The details view is an HtmlView, and its text goes through the view's own setText
            // rather than TextViewBindingAdapter.
            this.mboundView7.setText(eportfolioDetails);
            this.mboundView7.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, eportfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, eportfolioTitle);
        }
        // This runs on any of the three bits, so a prefs-only change still updates the "more"
        // image.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageViewRowEportMore.setVisibility(visibilityOwn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ePortfolio
        flag 1 (0x2L): prefs
        flag 2 (0x4L): null
    flag mapping end*/
}
