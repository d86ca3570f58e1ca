/*
 * Binds one Behaviour model into a card layout of text views and a profile image, and rebinds when
 * the model is replaced or reports a whole-object change. The constructor has mapBindings walk the
 * inflated hierarchy once into a 26-slot array. Slots 13 to 25 come from the view-id table below,
 * and the rest, with the root card at slot 0, come from tags in the layout. The constructor then
 * hands the views to the superclass and marks everything dirty. setBehaviour and the change
 * callbacks only set bits in the shared mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads every model field once and writes them
 * into the views.
 */
package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;

/**
 * Keeps a single observed variable, the Behaviour held in mBehaviour, which uses listener slot 0.
 * The views themselves are fields the superclass receives from the constructor.
 */
public class FragmentBehaviourDetailsBindingImpl extends FragmentBehaviourDetailsBinding {

    /**
     * Null because no other binding layouts are included, and mapBindings accepts that as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the fixed slot, from 13 to 25, where mapBindings stores that view. The
     * constructor reads the slots back by the same numbers.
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
     * Here 26 is the array size, one more than the highest slot used, 25. A view with a tag or id
     * slot beyond it would not fit.
     */
    public FragmentBehaviourDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the matching superclass parameter expects. A layout whose views
     * have other types fails here with a ClassCastException.
     */
    private FragmentBehaviourDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single slot 0 that
        // setBehaviour registers.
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
        // Fails at construction when no DataBindingComponent with getBindingAdapters was supplied,
        // since every executeBindings pass calls it for the avatar.
        this.ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the layout tags that mapBindings used to locate the bound views, so no leftover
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts fully dirty, so the first pass fills every view even if setBehaviour is never
        // called. In that case the views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings tests the
            // mask 0x3, so a pending 0x1 is covered anyway.
            mDirtyFlags = 0x2L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value that is in place
            // until the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.behaviour; any other id changes nothing and returns false. A
        // non-null value that is not a Behaviour throws at the cast, while null is accepted and
        // clears the model.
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
        // Moves listener slot 0 from the previous model to this one, so a model that was replaced
        // no longer reaches onFieldChange. Passing null just drops the old registration.
        updateRegistration(0, Behaviour);
        this.mBehaviour = Behaviour;
        synchronized (this) {
            // Bit 0x1 marks the model dirty, and the OR keeps an invalidate-all bit 0x2 that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own behaviour property hear of the change before the
        // scheduled pass writes the views.
        notifyPropertyChanged(BR.behaviour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviour((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBehaviour(com.dratelin.data.models.behaviours.Behaviour Behaviour, int fieldId) {
        // Only a whole-object notification (BR._all) marks the views dirty. A change reported for
        // one named property returns false, and the views keep their values until the model is
        // notified as a whole or set again.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null model binds null to every text view and to the
        // avatar rather than leaving stale values.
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

        // 0x3 covers the model bit and the invalidate-all bit, the only bits set after
        // construction, so any dirty pass reads all twelve fields.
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
        // Writes every view in one block. The value views for action description, description and
        // details are cast to HtmlView for their text, and the behaviour title feeds two views,
        // the details title and the row title.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL and the user id both come from the model's student fields, so a null
            // model clears both on the profile image.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudentDetails, behaviourStudentAvatar);
            this.iamgeViewBehaviourRowAvatarStudentDetails.setUserId(behaviourStudentUserId);
            ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsActionDescriptionValue).setText(behaviourActionDescription);
            this.textViewBehaviourDetailsActionPointValue.setText(behaviourActionPoint);
            this.textViewBehaviourDetailsActionTitleValue.setText(behaviourActionTitle);
            this.textViewBehaviourDetailsBehaviourTitleValue.setText(behaviourBehaviorTitle);
            this.textViewBehaviourDetailsCourseTitleValue.setText(behaviourCourseTitle);
            this.textViewBehaviourDetailsDateValue.setText(behaviourDate);
            this.textViewBehaviourDetailsDescriptionPointValue.setText(behaviourBehaviorPoint);
            ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsDescriptionValue).setText(behaviourBehaviorDescription);
            ((com.dratelin.core.custom.views.HtmlView) this.textViewBehaviourDetailsDetailsValue).setText(behaviourDetails);
            // The library adapter skips the write when the text is unchanged, unlike the direct
            // setText calls above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudentDetails, behaviourStudentName);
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
