/*
 * Binds a portfolio row to an EPortfolio and a Prefs object with a dirty-bit mask. The setters and
 * setVariable mark bit 0x1 or 0x2 and request a rebind, and a whole-object notification from the
 * observed portfolio also marks 0x1. executeBindings snapshots and clears the mask, recomputes
 * ownership on any bit, and rewrites the content views only for the portfolio or full-invalidate
 * bit. The details view here is an HtmlTextView, filled through TextViewBindingAdapter, and the
 * avatar's image URL is applied before its user id.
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
public class RowEPortfolioBindingV24Impl extends RowEPortfolioBinding {

    // With no includes and no id-only views, mapBindings fills its array only from tagged views.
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
    private final com.dratelin.core.custom.views.HtmlTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    // dirty flags
    private long mDirtyFlags = -1L;
    // mapBindings collects 9 views by binding position; the private constructor casts each slot.
    public RowEPortfolioBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the portfolio as field 0. Slots 1 to 5 are
        // handed to the superclass's view fields.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The adapters are fetched from mBindingComponent in every content rebind, so a component
        // without them must fail here, during construction.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.imageViewRowEPortfolioAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.imageViewRowEportMore.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.dratelin.core.custom.views.HtmlTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewRowEPortfolioDate.setTag(null);
        this.textViewRowEPortfolioTitle.setTag(null);
        setRootTag(root);
        // This schedules the initial rebind with bit 0x4, so all views are written once even
        // before any variable arrives.
        invalidateAll();
    }

    // Overwrites the mask with 0x4, the full-invalidate bit. Since 0x4 & 0x7 and 0x4 & 0x5 are
    // both nonzero, the next pass recomputes everything.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Any set bit means work is pending; the mask returns to 0 when executeBindings takes it.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Routes each known id to its setter and returns false for any other id. A value of the wrong
    // class for a known id throws on the cast.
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

    // Nothing listens for changes inside Prefs; only a new call here or another dirty bit re-reads
    // its user id. Bit 0x2 is outside 0x5, so only the "more" image visibility is refreshed.
    @Override
    public void setPrefs(@Nullable Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    // updateRegistration attaches the field-0 listener to the new portfolio, replacing the
    // previous one, before the field is assigned. Bit 0x1 lies in both 0x7 and 0x5, so the whole
    // row is recomputed.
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
    // A property-specific notification returns false and schedules nothing; only BR._all marks bit
    // 0x1 and returns true.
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
        // Reading and resetting the mask inside one lock keeps bits set by concurrent setters for
        // the next pass instead of erasing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String prefsUserId = null;
        java.lang.String eportfolioUserId = null;
        boolean briefGone = false;
        java.lang.String viewsText = null;
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        int briefVisibility = 0;
        int detailsVisibility = 0;
        java.lang.String eportfolioCreated = null;
        java.lang.String eportfolioBrief = null;
        int integerEportfolioBackgroundColorResId = 0;
        java.lang.String eportfolioAvatar = null;
        boolean prefsUserIdEquals = false;
        int visibilityFinal = 0;
        int eportfolioTotalViews = 0;
        java.lang.String eportfolioTitle = null;
        java.lang.String eportfolioDetails = null;
        java.lang.String eportfolioImageUrl = null;
        com.dratelin.data.models.BackgroundColor eportfolioBackgroundColor = null;
        boolean briefNull = false;
        boolean briefIsEmpty = false;
        boolean detailsNull = false;
        boolean detailsGone = false;
        boolean detailsIsEmpty = false;

        // For example, a mask of 0x1 passes here and at the 0x5 tests, updating everything, while
        // a mask of 0x2 stops after the ownership step.
        if ((dirtyFlags & 0x7L) != 0) {
            // If prefs or its user id is null, the result is false. A null portfolio user id is
            // also false through equalsIgnoreCase(null). Matching "ABC" to "abc" yields true and
            // thus VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {
                // read prefs.userId
                prefsUserId = ((prefs) != null) ? (prefs.getUserId()) : (null);
                // read eportfolio.userId
                eportfolioUserId = (ePortfolio != null) ? ePortfolio.getUserId() : null;
                // read prefs.userId.equalsIgnoreCase(eportfolio.userId)
                prefsUserIdEquals = (prefsUserId != null) ? prefsUserId.equalsIgnoreCase(eportfolioUserId) : false;

                if (((dirtyFlags & 0x7L) != 0)) {
                    if (prefsUserIdEquals) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // the "more" button is shown only to the owner of the portfolio
                visibilityFinal = ((prefsUserIdEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With no portfolio, every read stays at its default: null text, 0 views and resId 0.
        // Brief and details are then hidden.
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
        // The plural form is chosen by eportfolioTotalViews, and the same count fills the format
        // argument; with no portfolio, the count is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            if (resources != null) {
                viewsText = resources.getQuantityString(R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
            }
        }
        // This runs only after bit 0x800 was set for non-null details; otherwise detailsIsEmpty
        // stays false.
        if ((dirtyFlags & 0x800L) != 0) {
            // read eportfolio.details.isEmpty()
            detailsIsEmpty = (eportfolioDetails != null) ? eportfolioDetails.isEmpty() : false;
        }
        // Bit 0x80 is set only when the brief is non-null, so a null brief leaves briefIsEmpty
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (eportfolioBrief != null) {
                // read eportfolio.brief.isEmpty()
                briefIsEmpty = eportfolioBrief.isEmpty();
            }
        }
        // Null or empty text hides a section: details of "" give GONE, and "<p>x</p>" gives
        // VISIBLE. The brief is handled the same way.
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
        // The avatar image URL is applied before setUserId here. eportfolioUserId is always fresh,
        // because any mask passing 0x5 also passed the 0x7 block above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowEPortfolioAvatar, eportfolioAvatar);
            this.imageViewRowEPortfolioAvatar.setUserId(eportfolioUserId);
            this.mBindingComponent.getBindingAdapters().setImageUrlWithBackground(this.imageViewRowEPortfolioImage, eportfolioImageUrl, integerEportfolioBackgroundColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, eportfolioBrief);
            this.mboundView6.setVisibility(briefVisibility);
            // Unlike the HtmlView case, the HtmlTextView details view gets its text through
            // TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, eportfolioDetails);
            this.mboundView7.setVisibility(detailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, eportfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, eportfolioTitle);
        }
        // Any of the three bits refreshes the "more" image, including a prefs-only change.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imageViewRowEportMore.setVisibility(visibilityFinal);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ePortfolio
        flag 1 (0x2L): prefs
        flag 2 (0x4L): null
    flag mapping end*/
}
