/*
 * Binds one Behaviour model to a behaviour-details card. The constructor collects 26 views through
 * mapBindings, setBehaviour stores the model and observes it as local field 0, and executeBindings
 * copies its string properties into text views and an avatar view. Shared state is the dirty
 * bitmask: 0x1 marks a new or changed Behaviour and 0x2 a full refresh. Setters and change
 * callbacks set bits and request a rebind, and executeBindings reads the bits and then clears them
 * under the instance lock. Adapter calls go through the BindingAdapters of the binding component,
 * whose presence the constructor checks.
 */
package com.calrolix.behaviours.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;
import com.dratelin.data.binding.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;

public class FragmentBehaviourDetailsBindingV24Impl extends FragmentBehaviourDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view slot is resolved from this layout alone.
        sIncludes = null;
        // Views found by resource id map to slots 13 through 25 of the bindings array; mapBindings
        // locates slots 0 through 12 by their tags instead.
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
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentBehaviourDetailsBindingV24Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 26 slots, indices 0 to 25, so every index used below, up
        // to 25, must stay under that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBehaviourDetailsBindingV24Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot 0
        // used by setBehaviour and onFieldChange; each slot is cast to the type the superclass
        // parameter expects, in the superclass parameter order.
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
        // Fails at construction if no binding component supplies the BindingAdapters, because
        // executeBindings calls mBindingComponent.getBindingAdapters() unguarded.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Once the tagged views are held in fields, their tags are cleared, so these views carry
        // no tag afterwards.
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
        // Stores this binding on the root view so that later lookups for the same root return this
        // instance.
        setRootTag(root);
        // Schedules the first pass; the 0x2 bit makes executeBindings run even before setBehaviour
        // is called, which leaves every bound view with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of OR-ing drops a pending 0x1, which loses nothing because
        // executeBindings treats either bit the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from a setBehaviour or invalidateAll call until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.behaviour is accepted, and any other id returns false so the caller knows the
        // variable is not part of this layout; a non-Behaviour object passed for BR.behaviour
        // fails at the cast with a ClassCastException.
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
        // Moves observation from the previous Behaviour to this one, so its change notifications
        // reach onFieldChange with local id 0.
        updateRegistration(0, Behaviour);
        this.mBehaviour = Behaviour;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.behaviour);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBehaviour((com.dratelin.data.models.behaviours.Behaviour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBehaviour(com.dratelin.data.models.behaviours.Behaviour Behaviour, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for one property id returns false and leaves the views showing old values until
        // setBehaviour or invalidateAll runs.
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
        // Snapshotting and zeroing the flags under the lock means a setBehaviour that arrives
        // during the pass sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentAvatarBehaviourstudentAvatar = null;
        com.dratelin.data.models.behaviours.Behaviour Behaviour = mBehaviour;
        java.lang.String behaviorTitleBehaviourbehaviorTitle = null;
        java.lang.String actionDescriptionBehaviouractionDescription = null;
        java.lang.String actionTitleBehaviouractionTitle = null;
        java.lang.String actionPointBehaviouractionPoint = null;
        java.lang.String courseTitleBehaviourcourseTitle = null;
        java.lang.String behaviorPointBehaviourbehaviorPoint = null;
        java.lang.String studentUserIdBehaviourstudentUserId1 = null;
        java.lang.String dateBehaviourdate = null;
        java.lang.String detailsBehaviourdetails = null;
        java.lang.String behaviorDescriptionBehaviourbehaviorDescription = null;
        java.lang.String studentNameBehaviourstudentName1 = null;

        // The mask 0x3 covers both bits, so either a changed Behaviour or a full refresh rereads
        // every property; for example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null Behaviour all the locals stay null, and the block below pushes null
                // into every bound view, clearing the card.
                if (Behaviour != null) {
                    // read behaviour.behaviorPoint
                    behaviorPointBehaviourbehaviorPoint = Behaviour.getBehaviorPoint();
                    // read behaviour.behaviorDescription
                    behaviorDescriptionBehaviourbehaviorDescription = Behaviour.getBehaviorDescription();
                    // read behaviour.date
                    dateBehaviourdate = Behaviour.getDate();
                    // read behaviour.actionTitle
                    actionTitleBehaviouractionTitle = Behaviour.getActionTitle();
                    // read behaviour.studentName
                    studentNameBehaviourstudentName1 = Behaviour.getStudentName();
                    // read behaviour.studentUserId
                    studentUserIdBehaviourstudentUserId1 = Behaviour.getStudentUserId();
                    // read behaviour.actionPoint
                    actionPointBehaviouractionPoint = Behaviour.getActionPoint();
                    // read behaviour.details
                    detailsBehaviourdetails = Behaviour.getDetails();
                    // read behaviour.studentAvatar
                    studentAvatarBehaviourstudentAvatar = Behaviour.getStudentAvatar();
                    // read behaviour.behaviorTitle
                    behaviorTitleBehaviourbehaviorTitle = Behaviour.getBehaviorTitle();
                    // read behaviour.actionDescription
                    actionDescriptionBehaviouractionDescription = Behaviour.getActionDescription();
                    // read behaviour.courseTitle
                    courseTitleBehaviourcourseTitle = Behaviour.getCourseTitle();
                }
        }

        // mBindingComponent is dereferenced without a check here, which relies on the
        // constructor's ensureBindingComponentIsNotNull; the behaviour title feeds two views, the
        // details title and the row title.
        if ((dirtyFlags & 0x3L) != 0) {
                mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudentDetails, studentAvatarBehaviourstudentAvatar);
                this.iamgeViewBehaviourRowAvatarStudentDetails.setUserId(studentUserIdBehaviourstudentUserId1);
                // The cast to MaterialTextView sets which setHtmlText signature the compiler
                // picks, while the action point and date calls pass the field's declared
                // AppCompatTextView type.
                mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsActionDescriptionValue, actionDescriptionBehaviouractionDescription);
                mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsActionPointValue, actionPointBehaviouractionPoint);
                this.textViewBehaviourDetailsActionTitleValue.setText(actionTitleBehaviouractionTitle);
                this.textViewBehaviourDetailsBehaviourTitleValue.setText(behaviorTitleBehaviourbehaviorTitle);
                this.textViewBehaviourDetailsCourseTitleValue.setText(courseTitleBehaviourcourseTitle);
                mBindingComponent.getBindingAdapters().setHtmlText(this.textViewBehaviourDetailsDateValue, dateBehaviourdate);
                this.textViewBehaviourDetailsDescriptionPointValue.setText(behaviorPointBehaviourbehaviorPoint);
                mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsDescriptionValue, behaviorDescriptionBehaviourbehaviorDescription);
                mBindingComponent.getBindingAdapters().setHtmlText((MaterialTextView) this.textViewBehaviourDetailsDetailsValue, detailsBehaviourdetails);
                // TextViewBindingAdapter.setText returns without touching the view when the new
                // text equals the current text, so rebinding an unchanged name causes no relayout.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudentDetails, studentNameBehaviourstudentName1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBehaviourRowTitleDetails, behaviorTitleBehaviourbehaviorTitle);
        }
    }
    // bit 0x1: behaviour changed, bit 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
