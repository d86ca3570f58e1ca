/*
 * Binds one e-portfolio card row to two variables, an EPortfolio model and Prefs, by copying model
 * values into its views during the binding library's rebind pass. Setters and the observable
 * callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and updates only the views whose inputs changed. Bit 0x1
 * marks the portfolio, 0x2 the prefs and 0x4 a full invalidate. A prefs-only change therefore
 * touches just the icon whose visibility depends on the two user ids matching, while a portfolio
 * change refreshes every field. The constructor ends with invalidateAll so the first pass fills
 * all views.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class RowEPortfolioBindingV25Impl extends RowEPortfolioBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views that are tracked only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView6 shows the brief, mboundView7 the details and mboundView8 the plural views label,
     * and mboundView0 is the root card; array slots 1 to 5 go to the superclass's named fields
     * instead.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings walks the root's tagged views into a 9-slot array indexed by tag number, and the
     * private constructor then unpacks that array.
     */
    public RowEPortfolioBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEPortfolioBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setEPortfolio
        // registers through updateRegistration.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Fails fast when no binding component is supplied, because executeBindings calls
        // mBindingComponent.getBindingAdapters() for the avatar and image adapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to locate the views, so each view's tag slot
        // starts empty.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and 0x5 masks in
                // executeBindings, so pending 0x1 or 0x2 bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate until the next executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not applied; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.prefs == variableId) {
            setPrefs((com.dratelin.data.prefs.Prefs) variable);
        }
        else if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Prefs is stored without updateRegistration, so later changes inside the same Prefs object
     * are not observed; only calling this setter again sets bit 0x2 and rebinds.
     */
    public void setPrefs(@Nullable com.dratelin.data.prefs.Prefs Prefs) {
        this.mPrefs = Prefs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.prefs);
        super.requestRebind();
    }
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.EPortfolio EPortfolio) {
        // Moves the observer on local field 0 from the previous EPortfolio to this one, or drops
        // it for null, so onFieldChange hears the new object's notifications.
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ePortfolio);
        // requestRebind schedules executeBindings for later rather than binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered EPortfolio, and it is the only slot because the
                // local field count is 1.
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.EPortfolio) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.EPortfolio EPortfolio, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to trigger a rebind;
        // a notification for a single property returns false and leaves the views unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running on another thread
            // during this pass sets fresh bits for the next pass instead of having them wiped
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prefsUserId = null;
        com.dratelin.data.prefs.Prefs prefs = mPrefs;
        java.lang.String ePortfolioAvatar = null;
        java.lang.String ePortfolioCreated = null;
        com.dratelin.data.models.eportfolio.EPortfolio ePortfolio = mEPortfolio;
        java.lang.String viewsLabel = null;
        java.lang.String ePortfolioUserId = null;
        int ePortfolioTotalViews = 0;
        java.lang.String ePortfolioBrief = null;
        java.lang.String ePortfolioTitle = null;
        java.lang.String ePortfolioImageUrl = null;
        com.dratelin.data.models.BackgroundColor ePortfolioBackgroundColor = null;
        java.lang.String ePortfolioDetails = null;
        boolean userIdEqPortfolio = false;
        int ePortfolioBackgroundColorResId = 0;
        boolean ePortfolioBriefNull = false;
        boolean ePortfolioDetailsNull = false;
        int userIdEqPortfolioViewVISIBLEViewGONE = 0;
        boolean ePortfolioDetailsIsEmpty = false;
        boolean ePortfolioBriefIsEmpty = false;
        int ePortfolioBriefNullViewGONEViewVISIBLE = 0;
        int ePortfolioDetailsNullViewGONEViewVISIBLE = 0;

        // Runs for the portfolio, the prefs or a full invalidate, because the ownership test reads
        // both objects.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read prefs.userId
                    prefsUserId = prefs != null ? prefs.getUserId() : null;
                // read ePortfolio.userId
                ePortfolioUserId = ePortfolio != null ? ePortfolio.getUserId() : null;


                // read prefs.userId.equalsIgnoreCase(ePortfolio.userId)
                userIdEqPortfolio = prefsUserId != null ? prefsUserId.equalsIgnoreCase(ePortfolioUserId) : false;
            // The user ids match case-insensitively, so "Ab12" against "ab12" gives true and the
            // icon VISIBLE; a null prefs, a null prefs id or a null portfolio id gives false and
            // the icon GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(userIdEqPortfolio) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read prefs.userId.equalsIgnoreCase(ePortfolio.userId) ? View.VISIBLE : View.GONE
                userIdEqPortfolioViewVISIBLEViewGONE = userIdEqPortfolio ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Portfolio fields are read only when bit 0x1 or 0x4 is set; with a null portfolio they
        // stay null, the view count stays 0 and there is no background colour.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ePortfolio != null) {
                    // read ePortfolio.avatar
                    ePortfolioAvatar = ePortfolio.getAvatar();
                    // read ePortfolio.created
                    ePortfolioCreated = ePortfolio.getCreated();
                    // read ePortfolio.brief
                    ePortfolioBrief = ePortfolio.getBrief();
                    // read ePortfolio.backgroundColor
                    ePortfolioBackgroundColor = ePortfolio.getBackgroundColor();
                    // read ePortfolio.totalViews
                    ePortfolioTotalViews = ePortfolio.getTotalViews();
                    // read ePortfolio.title
                    ePortfolioTitle = ePortfolio.getTitle();
                    // read ePortfolio.imageUrl
                    ePortfolioImageUrl = ePortfolio.getImageUrl();
                    // read ePortfolio.details
                    ePortfolioDetails = ePortfolio.getDetails();
                }


                // read ePortfolio.brief == null
                ePortfolioBriefNull = (ePortfolioBrief) == (null);
                // read ePortfolio.details == null
                ePortfolioDetailsNull = (ePortfolioDetails) == (null);
            // Bits 0x80 and 0x800 mark a non-null brief and non-null details, and the isEmpty
            // checks below run only under them, so isEmpty is never called on null.
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioBriefNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioDetailsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // With no BackgroundColor the resource id stays 0, and that 0 is passed to the
                // image adapter.
                if (ePortfolioBackgroundColor != null) {
                    // read ePortfolio.backgroundColor.resId
                    ePortfolioBackgroundColorResId = ePortfolioBackgroundColor.getResId();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read context.getResources()
                Resources resources = getRoot().getContext().getResources();
            // read plurals.label_views
            if (resources != null) {
                // getQuantityString picks the plural form for the count and also formats that same
                // count into it; with a null portfolio the count is 0, so the quantity-0 form is
                // used.
                viewsLabel = resources.getQuantityString(R.plurals.label_views, ePortfolioTotalViews, ePortfolioTotalViews);
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (ePortfolioDetails != null) {
                // read ePortfolio.details.isEmpty()
                ePortfolioDetailsIsEmpty = ePortfolioDetails.isEmpty();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (ePortfolioBrief != null) {
                // read ePortfolio.brief.isEmpty()
                ePortfolioBriefIsEmpty = ePortfolioBrief.isEmpty();
            }
        }

        // A null string counts as empty. A null brief sets 0x100 but not 0x80, so isEmpty is
        // skipped, the flag is forced true here and the view goes GONE. A brief of "" is empty and
        // goes GONE, while "Hi" stays VISIBLE. The details follow the same rule.
        if ((dirtyFlags & 0x5L) != 0) {

            if(ePortfolioBriefNull) {
                ePortfolioBriefIsEmpty = true;
            }
            if(ePortfolioDetailsNull) {
                ePortfolioDetailsIsEmpty = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioBriefIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ePortfolioDetailsIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (ePortfolio.brief == null || ePortfolio.brief.isEmpty()) ? View.GONE : View.VISIBLE
                ePortfolioBriefNullViewGONEViewVISIBLE = ePortfolioBriefIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (ePortfolio.details == null || ePortfolio.details.isEmpty()) ? View.GONE : View.VISIBLE
                ePortfolioDetailsNullViewGONEViewVISIBLE = ePortfolioDetailsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs on any of the three bits, so a prefs-only change updates just this icon.
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageViewRowEportMore.setVisibility(userIdEqPortfolioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both image adapters come from the binding component that the constructor required.
            com.dratelin.data.binding.BindingAdapters bindingAdapter1 = mBindingComponent.getBindingAdapters();
            bindingAdapter1.setCircleImageUrl(this.imageViewRowEPortfolioAvatar, ePortfolioAvatar);
            // ePortfolioUserId was computed in the 0x7 block, which also runs whenever this 0x5
            // block does.
            this.imageViewRowEPortfolioAvatar.setUserId(ePortfolioUserId);
            com.dratelin.data.binding.BindingAdapters bindingAdapter3 = mBindingComponent.getBindingAdapters();
            bindingAdapter3.setImageUrlWithBackground(this.imageViewRowEPortfolioImage, ePortfolioImageUrl, ePortfolioBackgroundColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ePortfolioBrief);
            this.mboundView6.setVisibility(ePortfolioBriefNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ePortfolioDetails);
            this.mboundView7.setVisibility(ePortfolioDetailsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioDate, ePortfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowEPortfolioTitle, ePortfolioTitle);
        }
        // The views label uses the same 0x5 mask, so it updates together with the other portfolio
        // fields.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewsLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
