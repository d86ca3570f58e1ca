/*
 * Concrete binding for row_survey that copies a Survey's title, assessment type and created date
 * into the row's views. The constructor collects four views from the layout, clears their tags and
 * requests a first full bind. Setters mark bits in mDirtyFlags under the object's lock and request
 * a rebind; executeBindings later takes and clears those bits under the same lock and writes the
 * three strings only when a relevant bit was set. All state shared between setters and the binding
 * pass is mDirtyFlags and mSurveyItem.
 */
package com.dratelin.surveys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.surveys.BR;

public class RowSurveyBindingImpl extends RowSurveyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the tagged views; with no includes and no id-only
        // views, both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are fixed by the layout: 0 is the CardView root, 1 the title, 2 the button
        // and 3 the date, so the title comes from slot 1 even though it is the third view
        // argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.buttonRowSurveySurveyType.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSurveyRowDate.setTag(null);
        this.textViewSurveyRowSurveyTitle.setTag(null);
        // Records this binding on the root view so the same view can later be matched to it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even before a Survey is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already falls inside the 0x3 mask, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the surveyItem id is handled; any other id returns false so the caller knows
        // nothing was set.
        if (BR.surveyItem == variableId) {
            // A non-Survey, non-null value makes this cast throw ClassCastException.
            setSurveyItem((com.dratelin.data.models.surveys.Survey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyItem(@Nullable com.dratelin.data.models.surveys.Survey SurveyItem) {
        this.mSurveyItem = SurveyItem;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, then a binding pass is scheduled to refresh the views.
        notifyPropertyChanged(BR.surveyItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs afterwards
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dratelin.data.models.surveys.Survey surveyItem = mSurveyItem;
        java.lang.String surveyItemCreated = null;
        java.lang.String surveyItemAssessmentType = null;
        java.lang.String surveyItemTitle = null;

        // Example: after setSurveyItem, flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Survey all three strings stay null and are still written below,
                // replacing the old text.
                if (surveyItem != null) {
                    // read surveyItem.created
                    surveyItemCreated = surveyItem.getCreated();
                    // read surveyItem.assessmentType
                    surveyItemAssessmentType = surveyItem.getAssessmentType();
                    // read surveyItem.title
                    surveyItemTitle = surveyItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button shows the assessment type and the date view shows the created value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRowSurveySurveyType, surveyItemAssessmentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSurveyRowDate, surveyItemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSurveyRowSurveyTitle, surveyItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyItem
        flag 1 (0x2L): null
    flag mapping end*/
}
