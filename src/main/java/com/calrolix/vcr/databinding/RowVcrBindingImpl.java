/*
 * Binds one VcrResponse item to a card row and keeps the row in step with later changes to that
 * item. Setting the item registers it for change callbacks, sets bits in mDirtyFlags under this
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits, reads
 * the item once and pushes text and visibility into the views. Bit 0x1 means the item was replaced
 * or changed as a whole, 0x2 means only its deleting field changed, and 0x4 means a full redraw.
 * The progress bar reacts to any of the three bits, while the texts and the lecture and course
 * visibilities need 0x1 or 0x4.
 */
package com.calrolix.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;

public class RowVcrBindingImpl extends RowVcrBinding {

    /**
     * Null because the row has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 14 of the bindings array are filled by view id. They are views with ids but
        // no bound expression, passed to the superclass only so it can hold them; the other slots
        // are found by mapBindings through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_row_vcr_more, 10);
        sViewsWithIds.put(R.id.image_view_row_vcr_more, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.title_vcr_row_time, 13);
        sViewsWithIds.put(R.id.title_vcr_row_duration, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Progress bar at slot 2, whose visibility follows the item's deleting flag.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public RowVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the vcrItem, which setVcrItem
        // registers at index 0. The casts must follow the superclass constructor's parameter
        // order, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tags that let mapBindings find these views are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewRowVcrLectureValue.setTag(null);
        this.textViewRowVcrLunchButton.setTag(null);
        this.textViewRowVcrTitle.setTag(null);
        this.titleVcrRowCourses.setTag(null);
        this.titleVcrRowCoursesValue.setTag(null);
        this.titleVcrRowDurationValue.setTag(null);
        this.titleVcrRowLecture.setTag(null);
        this.titleVcrRowTimeValue.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // The first bind runs through the same dirty-flag path as any later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped; 0x4 alone passes
                // both the 0x7 and 0x5 checks in executeBindings, so every view is redrawn.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vcrItem, so the caller learns this layout
        // does not use it.
        boolean variableSet = true;
        if (BR.vcrItem == variableId) {
            setVcrItem((com.dratelin.data.models.vcr.VcrResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVcrItem(@Nullable com.dratelin.data.models.vcr.VcrResponse vcrItem) {
        // Moves observation at local field 0 to the new item, so changes on the previous item no
        // longer reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, vcrItem);
        this.mVcrItem = vcrItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vcrItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVcrItem((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVcrItem(com.dratelin.data.models.vcr.VcrResponse VcrItem, int fieldId) {
        // BR._all sets 0x1 and redraws everything, while a deleting change sets only 0x2 so just
        // the progress bar is refreshed. Any other field id returns false and schedules nothing,
        // because no expression here reads it alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vcrItemTitle = null;
        com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;
        java.lang.String javaLangStringViewsString0 = null;
        int textViewRowVcrLunchButtonStringRes = 0;
        android.content.res.Resources textViewRowVcrLunchButtonAndroidResourcesGetResources = null;
        java.lang.Boolean vcrItemUpComing = null;
        java.lang.String textViewRowVcrLectureValueAndroidStringLectureNamesAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone = null;
        java.lang.String vcrItemLectureNames = null;
        boolean vcrItemDeleting = false;
        java.lang.String vcrItemDateAndTime = null;
        int lecturesEmptyLecturesGone = 0;
        java.lang.String javaLangStringViewsString2 = null;
        int lecturesGoneLectureGone = 0;
        boolean lecturesEmpty = false;
        int textViewRowVcrLectureValueAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone = 0;
        java.lang.String vcrItemDuration = null;
        java.util.List<com.dratelin.data.models.vcr.Lecture> vcrItemLectures = null;
        int mboundView2AndroidViewViewGoneVcrItemDeletingVcrItemDeletingGone = 0;
        boolean vcrItemUpComingUnboxed = false;
        java.lang.String vcrItemCourses = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With a null item every read stays at its default. For example, lectures stay null so
            // lecturesEmpty is true, the course title and value show, the lecture title and value
            // hide, upcoming unboxes to false and the button gets the view label.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vcrItem != null) {
                        // read vcrItem.title
                        vcrItemTitle = vcrItem.getTitle();
                        // read vcrItem.lectures
                        vcrItemLectures = vcrItem.getLectures();
                        // read vcrItem.isUpComing
                        vcrItemUpComing = vcrItem.isUpComing();
                        // read vcrItem.lectureNames
                        vcrItemLectureNames = vcrItem.getLectureNames();
                        // read vcrItem.dateAndTime
                        vcrItemDateAndTime = vcrItem.getDateAndTime();
                        // read vcrItem.coursesNames
                        vcrItemCourses = vcrItem.getCoursesNames();
                        // read vcrItem.duration
                        vcrItemDuration = vcrItem.getDuration();
                    }


                    // read vcrItem.lectures == null
                    lecturesEmpty = (vcrItemLectures) == (null);
                    // read safe_unbox(vcrItem.isUpComing)
                    vcrItemUpComingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vcrItemUpComing);
                if((dirtyFlags & 0x5L) != 0) {
                    if(lecturesEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(vcrItemUpComingUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vcrItem.lectures != null ? View.VISIBLE : View.GONE
                    lecturesGoneLectureGone = ((!lecturesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vcrItem.lectures == null ? View.VISIBLE : View.GONE
                    lecturesEmptyLecturesGone = ((lecturesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vcrItem.lectures == null ? View.GONE : View.VISIBLE
                    textViewRowVcrLectureValueAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone = ((lecturesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Both branches take Resources from the button view itself, and the chosen string
                // id is resolved once further down.
                if(vcrItemUpComingUnboxed) {
                    // read vcrItem.upComing ? @string/label_button_vcr_confirm_bottom_launch : @string/label_button_vcr_confirm_bottom_view
                    textViewRowVcrLunchButtonAndroidResourcesGetResources = textViewRowVcrLunchButton.getResources();
                    textViewRowVcrLunchButtonStringRes = com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_launch;
                }
                else {
                    // read vcrItem.upComing ? @string/label_button_vcr_confirm_bottom_launch : @string/label_button_vcr_confirm_bottom_view
                    textViewRowVcrLunchButtonAndroidResourcesGetResources = textViewRowVcrLunchButton.getResources();
                    textViewRowVcrLunchButtonStringRes = com.calrolix.vcr.R.string.label_button_vcr_confirm_bottom_view;
                }
                // read vcrItem.lectureNames
                textViewRowVcrLectureValueAndroidStringLectureNamesAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone = vcrItemLectureNames;
                // read vcrItem.coursesNames
                javaLangStringViewsString2 = vcrItemCourses;
                // Resolved only inside the 0x5 branch, so a deleting-only change never touches
                // resources.
                javaLangStringViewsString0 = textViewRowVcrLunchButtonAndroidResourcesGetResources.getString(textViewRowVcrLunchButtonStringRes);
            }

                // Read for any set bit, including 0x2 alone. A null item leaves deleting false, so
                // the progress bar is hidden.
                if (vcrItem != null) {
                    // read vcrItem.deleting
                    vcrItemDeleting = vcrItem.getDeleting();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vcrItemDeleting) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vcrItem.deleting ? View.VISIBLE : View.GONE
                mboundView2AndroidViewViewGoneVcrItemDeletingVcrItemDeletingGone = ((vcrItemDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: the item's deleting becomes true, onChangeVcrItem sets 0x2, the 0x7 check
        // passes and the 0x5 check fails, so only this visibility changes, to VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGoneVcrItemDeletingVcrItemDeletingGone);
        }
        // Skipped when only 0x2 is set, so text views keep their values while deleting toggles.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowVcrLectureValue, textViewRowVcrLectureValueAndroidStringLectureNamesAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone);
            this.textViewRowVcrLectureValue.setVisibility(textViewRowVcrLectureValueAndroidViewViewGoneLecturesEmptyLecturesGoneLectureGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowVcrLunchButton, javaLangStringViewsString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowVcrTitle, vcrItemTitle);
            // Exactly one pair is shown: a null lectures list shows the courses title and value
            // and hides the lecture title and value, and any non-null list, even an empty one,
            // does the reverse.
            this.titleVcrRowCourses.setVisibility(lecturesEmptyLecturesGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVcrRowCoursesValue, javaLangStringViewsString2);
            this.titleVcrRowCoursesValue.setVisibility(lecturesEmptyLecturesGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVcrRowDurationValue, vcrItemDuration);
            this.titleVcrRowLecture.setVisibility(lecturesGoneLectureGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleVcrRowTimeValue, vcrItemDateAndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
