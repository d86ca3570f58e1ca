/*
 * Copies the fields of an EPortfolioDetails model into the detail screen's views. setEPortfolio
 * records the model, raises dirty bit 0x1 and requests a rebind, and executeBindings then fills
 * the title, date, images, brief, details, view count and attachment button. Of the 19 inflated
 * views the constructor passes 15 to the parent and keeps four here, and it finishes with
 * invalidateAll so the first pass covers everything. All coordination goes through mDirtyFlags,
 * whose bits are set under the object lock and taken and cleared together at the start of each
 * binding pass.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class FragmentEPotfolioDetailsBindingV25Impl extends FragmentEPotfolioDetailsBinding {

    /**
     * Nothing is included from other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each non-bound view id a slot from 9 to 18 in the array mapBindings fills; slots 0
     * to 8 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view_fragment_e_portfolio_details_root, 9);
        sViewsWithIds.put(R.id.scroll_view_fragment_e_portfolio_details, 10);
        sViewsWithIds.put(R.id.view_fragment_e_portfolio_details_actions_line, 11);
        sViewsWithIds.put(R.id.recycler_view_fragment_e_portfolio_details_comments, 12);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_parent, 13);
        sViewsWithIds.put(R.id.edit_text_fragment_e_portfolio_details_add_comment, 14);
        sViewsWithIds.put(R.id.relative_layout_fragment_e_portfolio_details_add_comment_submit_parent, 15);
        sViewsWithIds.put(R.id.image_view_fragment_e_portfolio_details_add_comment_submit, 16);
        sViewsWithIds.put(R.id.error_view_fragment_e_portfolio_details, 17);
        sViewsWithIds.put(R.id.progress_bar_fragment_e_portfolio_details, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Brief text view; GONE when the brief is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Details text view; GONE when the details are null or empty.
     */
    @NonNull
    private final com.dratelin.core.custom.views.HtmlTextView mboundView6;
    /**
     * View-count label filled from the label_views plurals.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public FragmentEPotfolioDetailsBindingV25Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, matching view indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEPotfolioDetailsBindingV25Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the parent one observer slot, used for ePortfolio; each array entry is cast
        // to the parent's field type, so a mismatched view type at that index throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.dratelin.core.custom.views.ErrorView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[18]
            , (com.dratelin.core.custom.views.BaseRecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        // Fails at construction if the component cannot supply BindingAdapters, which
        // executeBindings needs for both images.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Removes the lookup tags from the bound views once they have been found.
        this.buttonFragmentEPortfolioDetailsViewAttachment.setTag(null);
        this.imageViewEPortfolioDetailsAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewEPortfolioDetailsDate.setTag(null);
        this.textViewEPortfolioDetailsTitle.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges, turning the all-ones initial value into 0x2
                // alone; the 0x3 test in executeBindings accepts it the same as bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false.
        if (BR.ePortfolio == variableId) {
            setEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEPortfolio(@Nullable com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio) {
        // Points slot 0 at the new model so notifications from a previously bound model no longer
        // reach this binding.
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners first; the rebind request only schedules
        // executeBindings.
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio, int fieldId) {
        // A whole-object notification sets bit 0x1 and returns true; notifications for individual
        // property ids are ignored.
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
        // Copying and zeroing the flags inside the lock means bits set during this pass survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ePortfolioDetailsAvatar = null;
        java.lang.String ePortfolioDetailsBrief = null;
        boolean ePortfolioDetailsBriefEmpty = false;
        boolean ePortfolioDetailsAttachmentIdJavaLangObjectNotNull = false;
        int ePortfolioDetailsTotalViews = 0;
        int ePortfolioDetailsBriefVisibility = 0;
        int ePortfolioDetailsAttachmentIdVisibility = 0;
        java.lang.String resourcesGetQuantityStringLabelViews = null;
        java.lang.String ePortfolioDetailsTitle = null;
        boolean ePortfolioDetailsBriefJavaLangObjectNull = false;
        java.lang.String ePortfolioDetailsAttachmentId = null;
        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;
        java.lang.String ePortfolioDetailsCover = null;
        boolean ePortfolioDetailsDetailsEmpty = false;
        java.lang.String ePortfolioDetailsCreated = null;
        boolean ePortfolioDetailsDetailsJavaLangObjectNull = false;
        int ePortfolioDetailsDetailsVisibility = 0;
        java.lang.String ePortfolioDetailsDetails = null;

        // Recompute only when bit 0x1 or 0x2 is present; otherwise no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            int labelViews = R.plurals.label_views;
            // Keeps the currently bound model registered in slot 0.
            updateRegistration(0, ePortfolio);

            // With no model, strings stay null and the count stays 0: texts are cleared, brief and
            // details are hidden, the attachment button is invisible.
            if (ePortfolio != null) {
                ePortfolioDetailsAvatar = ePortfolio.getAvatar();
                ePortfolioDetailsCreated = ePortfolio.getCreated();
                ePortfolioDetailsCover = ePortfolio.getCover();
                ePortfolioDetailsBrief = ePortfolio.getBrief();
                ePortfolioDetailsAttachmentId = ePortfolio.getAttachmentId();
                ePortfolioDetailsTotalViews = ePortfolio.getTotalViews();
                ePortfolioDetailsTitle = ePortfolio.getTitle();
                ePortfolioDetailsDetails = ePortfolio.getDetails();
            }

            ePortfolioDetailsBriefJavaLangObjectNull = ePortfolioDetailsBrief == null;
            ePortfolioDetailsAttachmentIdJavaLangObjectNotNull = ePortfolioDetailsAttachmentId != null;
            ePortfolioDetailsDetailsJavaLangObjectNull = ePortfolioDetailsDetails == null;

            // Local branch bits; 0x40 and 0x400 decide below whether isEmpty may be called on
            // brief and details.
            if(ePortfolioDetailsBriefJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(ePortfolioDetailsAttachmentIdJavaLangObjectNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(ePortfolioDetailsDetailsJavaLangObjectNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

            // The count picks the plural form for the current locale and is also the format
            // argument, so the label both agrees with and shows the number.
            if (resources != null) {
                resources.getQuantityString(labelViews, ePortfolioDetailsTotalViews, Integer.valueOf(ePortfolioDetailsTotalViews));
                resourcesGetQuantityStringLabelViews = resources.getQuantityString(labelViews, ePortfolioDetailsTotalViews, Integer.valueOf(ePortfolioDetailsTotalViews));
            }
            // the attachment button keeps its space when there is no attachment
            ePortfolioDetailsAttachmentIdVisibility = ((ePortfolioDetailsAttachmentIdJavaLangObjectNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: details "" sets 0x400, isEmpty gives true, and the details view ends GONE.
        if ((dirtyFlags & 0x400L) != 0 && ePortfolioDetailsDetails != null) {
            ePortfolioDetailsDetailsEmpty = ePortfolioDetailsDetails.isEmpty();
        }
        // Example: brief "Hello" sets 0x40, isEmpty gives false, and the brief view ends VISIBLE.
        if ((dirtyFlags & 0x40L) != 0 && ePortfolioDetailsBrief != null) {
            ePortfolioDetailsBriefEmpty = ePortfolioDetailsBrief.isEmpty();
        }
        // Treats null as empty, since the isEmpty calls above did not run for null text.
        if((dirtyFlags & 0x3L) != 0) {
            // brief and details are hidden when null or empty
            if(ePortfolioDetailsBriefJavaLangObjectNull) {
                ePortfolioDetailsBriefEmpty = true;
            }
            if(ePortfolioDetailsDetailsJavaLangObjectNull) {
                ePortfolioDetailsDetailsEmpty = true;
            }
            if(ePortfolioDetailsBriefEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(ePortfolioDetailsDetailsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // GONE frees the layout space, whereas the attachment button only turns INVISIBLE.
            ePortfolioDetailsBriefVisibility = ((ePortfolioDetailsBriefEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            ePortfolioDetailsDetailsVisibility = ((ePortfolioDetailsDetailsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes come last, after every value has been derived.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonFragmentEPortfolioDetailsViewAttachment.setVisibility(ePortfolioDetailsAttachmentIdVisibility);
            // Avatar loads through the circular image adapter and the cover through the plain one.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewEPortfolioDetailsAvatar, ePortfolioDetailsAvatar);
            this.mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewRowEPortfolioImage, ePortfolioDetailsCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ePortfolioDetailsBrief);
            this.mboundView5.setVisibility(ePortfolioDetailsBriefVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ePortfolioDetailsDetails);
            this.mboundView6.setVisibility(ePortfolioDetailsDetailsVisibility);
            // Count label, date and title receive plain text, null included when no model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, resourcesGetQuantityStringLabelViews);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsDate, ePortfolioDetailsCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsTitle, ePortfolioDetailsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
