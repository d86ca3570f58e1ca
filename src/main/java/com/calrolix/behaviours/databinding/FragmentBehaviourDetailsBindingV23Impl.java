/*
 * Shows one Behaviour model in a card layout: plain text views, views that take HTML-formatted
 * text, and a profile image, refreshed when the model is replaced or reports a whole-object
 * change. The constructor has mapBindings fill a 26-slot array from the inflated hierarchy. Slots
 * 13 to 25 are found by view id, and the others, with the root card at slot 0, by layout tags. The
 * constructor then passes the views to the superclass and requests a full pass. setBehaviour and
 * the change callbacks only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads the model's twelve string fields once
 * and pushes them to the views, mostly through the injected binding adapters.
 */
package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;

/**
 * One observed variable, the Behaviour in mBehaviour, is tracked through listener slot 0. The
 * layout views are fields held by the superclass.
 */
public class FragmentBehaviourDetailsBindingV23Impl extends FragmentBehaviourDetailsBinding {

    /**
     * Null since the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id its slot, from 13 to 25, in the array mapBindings fills. The
     * constructor indexes those same numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.behavior_row_details_title, 13);
        sViewsWithIds.put(R.id.button_activity_login_submit, 14);
        sViewsWithIds.put(R.id.behavior_student_row_details, 15);
        sViewsWithIds.put(R.id.text_view_behaviour_details_course_title, 16);
        sViewsWithIds.put(R.id.text_view_behaviour_details_behaviour_title, 17);
        sViewsWithIds.put(R.id.text_view_behaviour_details_details, 18);
        sViewsWithIds.put(R.id.text_view_behaviour_details_description, 19);
        sViewsWithIds.put(R.id.text_view_behaviour_details_description_point, 20);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_title, 21);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_description, 22);
        sViewsWithIds.put(R.id.text_view_behaviour_details_action_point, 23);
        sViewsWithIds.put(R.id.text_view_behaviour_details_date, 24);
        sViewsWithIds.put(R.id.button_behaviour_details_download_attachment_button, 25);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * The size 26 must exceed the largest slot used, 25, or a mapped view would fall outside the
     * array.
     */
    public FragmentBehaviourDetailsBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the superclass parameter in that position expects. A view of
     * another type makes construction throw a ClassCastException.
     */
    private FragmentBehaviourDetailsBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields and matches the single slot 0 that setBehaviour
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[25]
                , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Stops construction early when the DataBindingComponent is missing or lacks
        // getBindingAdapters. executeBindings needs it for the avatar and for every HTML text
        // view.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Removes the layout tags mapBindings relied on to find the bound views, so no leftover
        // tag stays on them.
        this.iamgeViewBehaviourRowAvatarStudentDetails.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBehaviourDetailsActionDescriptionValue.setTag(null);
        this.textViewBehaviourDetailsActionPointValue.setTag(null);
        this.textViewBehaviourDetailsActionTitleValue.setTag(null);
        this.textViewBehaviourDetailsBehaviourTitleValue.setTag(null);
        this.textViewBehaviourDetailsCourseTitleValue.setTag(null);
        this.textViewBehaviourDetailsDateValue.setTag(null);
        this.textViewBehaviourDetailsDescriptionPointValue.setTag(null);
        this.textViewBehaviourDetailsDescriptionValue.setTag(null);
        this.textViewBehaviourDetailsDetailsValue.setTag(null);
        this.textViewBehaviourRowNameStudentDetails.setTag(null);
        this.textViewBehaviourRowTitleDetails.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Requests a full first pass. Without a later setBehaviour, the views are filled with
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x2, which still falls inside the 0x3 mask that
            // executeBindings checks, so any earlier 0x1 is covered.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value reports pending work, including the initial all-ones value that
            // stands until the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.behaviour is accepted and returns true; any other id returns false with no
        // effect. Null clears the model, but a non-Behaviour object throws at the cast.
        boolean variableSet = true;
        if (BR.behaviour == variableId) {
            setBehaviour((com.dratelin.data.models.behaviours.Behaviour) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBehaviour(@Nullable com.dratelin.data.models.behaviours.Behaviour Behaviour) {
        // Shifts listener slot 0 onto the new model and off the previous one. After a replacement,
        // only the current model can trigger onFieldChange; null simply unregisters.
        updateRegistration(0, Behaviour);
        this.mBehaviour = Behaviour;
        synchronized (this) {
            // Sets the model bit 0x1 without clearing a pending invalidate-all bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's behaviour property are told of the change before the views
        // are rewritten.
        notifyPropertyChanged(BR.behaviour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 returns false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviour((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBehaviour(com.dratelin.data.models.behaviours.Behaviour Behaviour, int fieldId) {
        // Only BR._all, a notification of the whole model, marks the views dirty. A
        // single-property notification returns false and the views keep their old text until the
        // model is notified as a whole or set again.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeros the bits inside the lock. Changes that arrive while the views are being
        // written set new bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values default to null, so a null model puts null into every view instead of keeping the
        // previous text.
        java.lang.String behaviourBehaviorPoint = null;
        com.dratelin.data.models.behaviours.Behaviour behaviour = mBehaviour;
        java.lang.String behaviourBehaviorDescription = null;
        java.lang.String behaviourDate = null;
        java.lang.String behaviourActionTitle = null;
        java.lang.String behaviourStudentName = null;
        java.lang.String behaviourStudentUserId = null;
        java.lang.String behaviourActionPoint = null;
        java.lang.String behaviourDetails = null;
        java.lang.String behaviourStudentAvatar = null;
        java.lang.String behaviourBehaviorTitle = null;
        java.lang.String behaviourActionDescription = null;
        java.lang.String behaviourCourseTitle = null;

        // Both defined bits are inside 0x3, so every dirty pass reads all twelve model fields
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (behaviour != null) {
                    // read behaviour.behaviorPoint
                    behaviourBehaviorPoint = behaviour.getBehaviorPoint();
                    // read behaviour.behaviorDescription
                    behaviourBehaviorDescription = behaviour.getBehaviorDescription();
                    // read behaviour.date
                    behaviourDate = behaviour.getDate();
                    // read behaviour.actionTitle
                    behaviourActionTitle = behaviour.getActionTitle();
                    // read behaviour.studentName
                    behaviourStudentName = behaviour.getStudentName();
                    // read behaviour.studentUserId
                    behaviourStudentUserId = behaviour.getStudentUserId();
                    // read behaviour.actionPoint
                    behaviourActionPoint = behaviour.getActionPoint();
                    // read behaviour.details
                    behaviourDetails = behaviour.getDetails();
                    // read behaviour.studentAvatar
                    behaviourStudentAvatar = behaviour.getStudentAvatar();
                    // read behaviour.behaviorTitle
                    behaviourBehaviorTitle = behaviour.getBehaviorTitle();
                    // read behaviour.actionDescription
                    behaviourActionDescription = behaviour.getActionDescription();
                    // read behaviour.courseTitle
                    behaviourCourseTitle = behaviour.getCourseTitle();
                }
        }
        // The same mask decides the writes, so reads and writes always happen in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the avatar URL and the user id come from the model's student fields, so a null
            // model clears both on the profile image.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudentDetails, behaviourStudentAvatar);
            this.iamgeViewBehaviourRowAvatarStudentDetails.setUserId(behaviourStudentUserId);
            // The action description, action point, date, description and details go through
            // setHtmlText of the injected adapters. Three of these views are cast to
            // MaterialTextView first, which throws if the inflated view is of another type.
            this.mBindingComponent.getBindingAdapters().setHtmlText(((com.google.android.material.textview.MaterialTextView) this.textViewBehaviourDetailsActionDescriptionValue), behaviourActionDescription);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsActionPointValue, behaviourActionPoint);
            // Titles and the description point are set directly as plain text.
            this.textViewBehaviourDetailsActionTitleValue.setText(behaviourActionTitle);
            this.textViewBehaviourDetailsBehaviourTitleValue.setText(behaviourBehaviorTitle);
            this.textViewBehaviourDetailsCourseTitleValue.setText(behaviourCourseTitle);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsDateValue, behaviourDate);
            this.textViewBehaviourDetailsDescriptionPointValue.setText(behaviourBehaviorPoint);
            this.mBindingComponent.getBindingAdapters().setHtmlText(((com.google.android.material.textview.MaterialTextView) this.textViewBehaviourDetailsDescriptionValue), behaviourBehaviorDescription);
            this.mBindingComponent.getBindingAdapters().setHtmlText(((com.google.android.material.textview.MaterialTextView) this.textViewBehaviourDetailsDetailsValue), behaviourDetails);
            // The library adapter skips the write when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudentDetails, behaviourStudentName);
            // The behaviour title is written twice, once to the details title view and once to the
            // row title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowTitleDetails, behaviourBehaviorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behaviour
        flag 1 (0x2L): null
    flag mapping end*/
}
