/*
 * Fills a card row of ten views from one Assessment, setting four text views and a comment view
 * and showing or hiding three containers and a comment label. setAssessmentDetails stores the
 * model, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings
 * then takes and clears the flags under the instance lock. If either bit was set, it reads the
 * fields once and writes every view. The flag word is the only state these calls share, and each
 * access to it holds synchronized(this).
 */
package com.dratelin.asessments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dratelin.asessments.BR;
import com.dratelin.data.models.assessments.Assessment;

public class RowAssessmentDetailsBindingImpl extends RowAssessmentDetailsBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id entries.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView assessmentItemTitleView;
    @NonNull
    private final android.widget.LinearLayout indicatorTitleContainer;
    @NonNull
    private final android.widget.TextView indicatorTitleView;
    @NonNull
    private final android.widget.LinearLayout levelContainer;
    @NonNull
    private final android.widget.TextView levelView;
    @NonNull
    private final android.widget.LinearLayout levelTitleContainer;
    @NonNull
    private final android.widget.TextView levelTitleView;
    @NonNull
    private final android.widget.TextView commentContainer;
    /**
     * The comment view is an HtmlView, filled by its own setText.
     */
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView commentView;

    /**
     * The count 10 sizes the array that the private constructor indexes from 0 to 9.
     */
    public RowAssessmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowAssessmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag after the cast removes the marker mapBindings used to find the view.
        this.cardView.setTag(null);
        this.assessmentItemTitleView = (android.widget.TextView) bindings[1];
        this.assessmentItemTitleView.setTag(null);
        this.indicatorTitleContainer = (android.widget.LinearLayout) bindings[2];
        this.indicatorTitleContainer.setTag(null);
        this.indicatorTitleView = (android.widget.TextView) bindings[3];
        this.indicatorTitleView.setTag(null);
        this.levelContainer = (android.widget.LinearLayout) bindings[4];
        this.levelContainer.setTag(null);
        this.levelView = (android.widget.TextView) bindings[5];
        this.levelView.setTag(null);
        this.levelTitleContainer = (android.widget.LinearLayout) bindings[6];
        this.levelTitleContainer.setTag(null);
        this.levelTitleView = (android.widget.TextView) bindings[7];
        this.levelTitleView.setTag(null);
        this.commentContainer = (android.widget.TextView) bindings[8];
        this.commentContainer.setTag(null);
        this.commentView = (com.dratelin.core.custom.views.HtmlView) bindings[9];
        this.commentView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills every view even before a model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing both a pending 0x1 and the all-ones start value;
        // executeBindings treats 0x1 and 0x2 alike.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
     * Only BR.assessmentDetails is accepted; other ids return false, and a value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.assessmentDetails == variableId) {
            setAssessmentDetails((Assessment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssessmentDetails(@Nullable Assessment AssessmentDetails) {
        // The model is stored before its bit is raised, so a pass that sees 0x1 reads this value;
        // null clears the row.
        this.mAssessmentDetails = AssessmentDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.assessmentDetails);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing in one locked step means a setter that runs afterwards raises a
        // fresh bit and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass comes from the same model even if the setter runs
        // meanwhile.
        com.dratelin.data.models.assessments.Assessment assessmentDetails = mAssessmentDetails;
        java.lang.String assessmentLevelTitle = null;
        java.lang.String indicatorTitle = null;
        java.lang.String assessmentItemTitle = null;
        java.lang.String comment = null;
        java.lang.String level = null;
        boolean assessmentLevelTitleNull = false;
        boolean indicatorTitleNull = false;
        boolean levelNull = false;
        boolean commentEmpty = false;
        int levelTitleVisibility = 0;
        int indicatorTitleVisibility = 0;
        int levelVisibility = 0;
        int commentVisibility = 0;

        // With neither 0x1 nor 0x2 set, every view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all five strings null, which hides the indicator, level and
                // level-title containers and clears the title.
                if (assessmentDetails != null) {
                    // read assessmentDetails.assessmentLevelTitle
                    assessmentLevelTitle = assessmentDetails.getAssessmentLevelTitle();
                    // read assessmentDetails.indicatorTitle
                    indicatorTitle = assessmentDetails.getIndicatorTitle();
                    // read assessmentDetails.assessmentItemTitle
                    assessmentItemTitle = assessmentDetails.getAssessmentItemTitle();
                    // read assessmentDetails.comment
                    comment = assessmentDetails.getComment();
                    // read assessmentDetails.level
                    level = assessmentDetails.getLevel();
                }

                // read assessmentDetails.assessmentLevelTitle == null
                assessmentLevelTitleNull = (assessmentLevelTitle) == (null);
                // read assessmentDetails.indicatorTitle == null
                indicatorTitleNull = (indicatorTitle) == (null);
                // read assessmentDetails.level == null
                levelNull = (level) == (null);
                // read assessmentDetails.comment.empty; a missing comment counts as not empty
                if (comment != null) {
                    // Example: comment "" hides the comment label; "Good" or null leaves it
                    // VISIBLE.
                    commentEmpty = comment.isEmpty();
                }
            // Each bit pair records the branch taken, in the local copy only: 0x200/0x100 for a
            // null or present level title, 0x8/0x4 for the indicator title, 0x80/0x40 for the
            // level, 0x20/0x10 for an empty or non-empty comment.
            if((dirtyFlags & 0x3L) != 0) {
                if(assessmentLevelTitleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indicatorTitleNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read assessmentDetails.assessmentLevelTitle == null ? View.GONE : View.VISIBLE
                levelTitleVisibility = (assessmentLevelTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read assessmentDetails.indicatorTitle == null ? View.GONE : View.VISIBLE
                indicatorTitleVisibility = (indicatorTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read assessmentDetails.level == null ? View.GONE : View.VISIBLE
                levelVisibility = (levelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read assessmentDetails.comment.empty ? View.GONE : View.VISIBLE
                commentVisibility = (commentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Example: level "B" with a null level title shows levelContainer with "B" and hides
        // levelTitleContainer.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the contents
            // are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assessmentItemTitleView, assessmentItemTitle);
            this.indicatorTitleContainer.setVisibility(indicatorTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indicatorTitleView, indicatorTitle);
            this.levelContainer.setVisibility(levelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, level);
            this.levelTitleContainer.setVisibility(levelTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTitleView, assessmentLevelTitle);
            // The label depends only on the emptiness test, while the comment text below is set
            // even when empty or null.
            this.commentContainer.setVisibility(commentVisibility);
            // The comment, possibly null, goes straight to HtmlView.setText with no unchanged-text
            // check, unlike the other text views.
            this.commentView.setText(comment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
