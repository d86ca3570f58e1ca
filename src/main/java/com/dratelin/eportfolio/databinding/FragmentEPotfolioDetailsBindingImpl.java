/*
 * Fills the e-portfolio details layout from an EPortfolioDetails model and refreshes it when the
 * model signals a change. The constructor locates views once with mapBindings into a 19-slot
 * array: ids listed in sViewsWithIds take slots 9 to 18, and tagged views take the rest. Shared
 * state is the mDirtyFlags mask, where setEPortfolio and a whole-object change set 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings then takes and clears
 * the mask. If either bit was set, it reads every model field, derives visibilities and the
 * view-count label, and writes all bound views in one go.
 */
package com.dratelin.eportfolio.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.eportfolio.BR;
import com.dratelin.eportfolio.R;

public class FragmentEPotfolioDetailsBindingImpl extends FragmentEPotfolioDetailsBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. None of these views is written by
     * executeBindings; they are only exposed through the base-class fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the brief text and is hidden when the brief is null or empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Receives the details text through its own setText and is hidden when the details are null or
     * empty.
     */
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView6;
    /**
     * Shows the localized view-count label built from totalViews.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and fills an array of 19 slots; the count must
     * exceed the highest slot used, which is 18.
     */
    public FragmentEPotfolioDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index pairs a constructor argument with its view, e.g. slot 1 is the avatar
     * image and slot 2 the title text. The 1 passed to super reserves the single observable slot
     * used for the model.
     */
    private FragmentEPotfolioDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (View) bindings[11]
            );
        // Fails during construction if no binding component was supplied, rather than later when
        // executeBindings calls getBindingAdapters for the two image views.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the marker tags that mapBindings used to find the bound views, now that the views
        // are held in fields.
        this.buttonFragmentEPortfolioDetailsViewAttachment.setTag(null);
        this.imageViewEPortfolioDetailsAvatar.setTag(null);
        this.imageViewRowEPortfolioImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.dratelin.core.custom.views.HtmlView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewEPortfolioDetailsDate.setTag(null);
        this.textViewEPortfolioDetailsTitle.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view
        // later.
        setRootTag(root);
        // Schedules the first binding pass, so views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 instead of OR-ing it in. Because 0x2 lies inside
                // the 0x3 mask, the next pass rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by a BR id. It returns false for any id other than ePortfolio, so
     * callers can tell the variable was not handled. A value of another type fails with
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves observation in slot 0 from the previous model to the new one, so notifications
        // from the old object stop marking this binding dirty.
        updateRegistration(0, EPortfolio);
        this.mEPortfolio = EPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is deferred, so several setter calls in quick succession collapse into a
        // single executeBindings pass.
        notifyPropertyChanged(BR.ePortfolio);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEPortfolio((com.dratelin.data.models.eportfolio.details.EPortfolioDetails) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the model dirty. A notification for a single
     * property returns false and leaves the views unchanged.
     */
    private boolean onChangeEPortfolio(com.dratelin.data.models.eportfolio.details.EPortfolioDetails EPortfolio, int fieldId) {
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
        // Takes and clears the mask in one locked step. A setter running during the pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ePortfolioAvatar = null;
        int ePortfolioAttachmentIdVisibility = 0;
        boolean ePortfolioBriefNull = false;
        int contentBriefVisibility = 0;
        java.lang.String ePortfolioCreated = null;
        java.lang.String ePortfolioCover = null;
        int contentDetailsVisibility = 0;
        java.lang.String ePortfolioBrief = null;
        java.lang.String ePortfolioAttachmentId = null;
        java.lang.String ePortfolioTitle = null;
        java.lang.String contentDetails = null;
        // Reads the field once, so the whole pass uses one model even if setEPortfolio replaces it
        // meanwhile.
        com.dratelin.data.models.eportfolio.details.EPortfolioDetails ePortfolio = mEPortfolio;
        java.lang.String eportfolioViewsResourcesGetQuantityStringLabelViewsEportfolioTotalV = null;
        boolean contentDetailsNull = false;
        boolean ePortfolioAttachmentIdNotNull = false;
        boolean contentBriefEmpty = false;
        boolean contentDetailsEmpty = false;
        boolean contentBriefGone = false;
        boolean contentDetailsGone = false;
        int eportfolioTotalViews = 0;

        // 0x3 covers both a model change (0x1) and invalidateAll (0x2); either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {
                Resources resources = getRoot().getContext().getResources();
                // Re-registers the exact object being read, so observation follows the model that
                // is actually displayed.
                updateRegistration(0, ePortfolio);

                // With a null model every local keeps its default: null strings and 0 views. As a
                // result, brief and details end up GONE and the attachment button INVISIBLE.
                if (ePortfolio != null) {
                    // read ePortfolio.avatar
                    ePortfolioAvatar = ePortfolio.getAvatar();
                    // read ePortfolio.created
                    ePortfolioCreated = ePortfolio.getCreated();
                    // read ePortfolio.cover
                    ePortfolioCover = ePortfolio.getCover();
                    // read ePortfolio.brief
                    ePortfolioBrief = ePortfolio.getBrief();
                    // read ePortfolio.attachmentId
                    ePortfolioAttachmentId = ePortfolio.getAttachmentId();
                    // read ePortfolio.totalViews
                    eportfolioTotalViews = ePortfolio.getTotalViews();
                    // read ePortfolio.title
                    ePortfolioTitle = ePortfolio.getTitle();
                    // read ePortfolio.details
                    contentDetails = ePortfolio.getDetails();
                }


                // read ePortfolio.brief == null
                ePortfolioBriefNull = (ePortfolioBrief) == (null);
                // read ePortfolio.attachmentId != null
                ePortfolioAttachmentIdNotNull = (ePortfolioAttachmentId) != (null);
                // read ePortfolio.details == null
                contentDetailsNull = ((contentDetails) == (null));
            // Records which side of each null test was taken. Bits 0x40 and 0x400 later gate the
            // isEmpty calls, so those calls run only when brief or details is non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioBriefNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ePortfolioAttachmentIdNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDetailsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // The count both selects the plural form for the current locale and fills the
                // format argument. For example, 1 and 5 may pick different forms of
                // R.plurals.label_views while each prints its own number.
                if (resources != null) {
                    // read getRoot().getContext().getResources().getQuantityString(R.plurals.label_views, ePortfolio.totalViews, ePortfolio.totalViews)
                    eportfolioViewsResourcesGetQuantityStringLabelViewsEportfolioTotalV = resources.getQuantityString(R.plurals.label_views, eportfolioTotalViews, eportfolioTotalViews);
                }
                // read ePortfolio.attachmentId != null ? View.VISIBLE : View.INVISIBLE
                ePortfolioAttachmentIdVisibility = ((ePortfolioAttachmentIdNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 0x400 is set only when details is non-null, so the inner null check repeats a
        // guarantee already made.
        if((dirtyFlags & 0x400L) != 0) {
                // read ePortfolio.details.empty
                if (contentDetails != null) {
                    contentDetailsEmpty = contentDetails.isEmpty();
                }
        }
        if((dirtyFlags & 0x40L) != 0) {
                // read ePortfolio.brief.empty
                if (ePortfolioBrief != null) {
                    contentBriefEmpty = ePortfolioBrief.isEmpty();
                }
        }

        // Null and empty text both hide the view. A null brief gives true without calling isEmpty,
        // "" gives true from isEmpty, and "x" gives false, so only "x" leaves mboundView5 VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
                // read ePortfolio.brief == null ? true : ePortfolio.brief.empty
                contentBriefGone = ((ePortfolioBriefNull) ? (true) : (contentBriefEmpty));
                // read ePortfolio.details == null ? true : ePortfolio.details.empty
                contentDetailsGone = ((contentDetailsNull) ? (true) : (contentDetailsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(contentBriefGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentDetailsGone) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // GONE also frees the view's layout space, so the surrounding content closes up
                // around a missing brief or details block.
                contentBriefVisibility = ((contentBriefGone) ? (View.GONE) : (View.VISIBLE));
                contentDetailsVisibility = ((contentDetailsGone) ? (View.GONE) : (View.VISIBLE));
        }
        // Every view write happens here, and only when a 0x3 bit was set; a pass with neither bit
        // changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the button's space when there is no attachment id,
            // so the rest of the layout does not shift.
            this.buttonFragmentEPortfolioDetailsViewAttachment.setVisibility(ePortfolioAttachmentIdVisibility);
            // Both images load through the component's BindingAdapters, the avatar as a circle and
            // the cover as a plain image, each given a URL string that may be null.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewEPortfolioDetailsAvatar, ePortfolioAvatar);
            this.mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewRowEPortfolioImage, ePortfolioCover);
            // Text goes through TextViewBindingAdapter.setText, which skips the write when the
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ePortfolioBrief);
            this.mboundView5.setVisibility(contentBriefVisibility);
            this.mboundView6.setText(contentDetails);
            this.mboundView6.setVisibility(contentDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, eportfolioViewsResourcesGetQuantityStringLabelViewsEportfolioTotalV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsDate, ePortfolioCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEPortfolioDetailsTitle, ePortfolioTitle);
        }
    }
}
