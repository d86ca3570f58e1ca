/*
 * Binds a Behaviour row. Each pass copies the behaviour's text, avatars and user ids into the
 * row's views. It picks a like or dislike icon, a point colour and a signed point text from
 * whether positive equals 1, and it switches between the more button and the progress bar from the
 * deleting flag. Setters and the observed item's change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and refreshes just the view groups they
 * cover, so a change to deleting alone updates only the two visibility views.
 */
package com.calrolix.behaviours.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrolix.behaviours.BR;
import com.calrolix.behaviours.R;
import com.dratelin.core.custom.views.PublicProfileImageView;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.behaviours.Behaviour;
import com.dratelin.data.models.user.UserRole;

public class RowBehavioursBindingImpl extends RowBehavioursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound expressions get the fixed slots 13 to 16 of the
        // 17-entry bindings array; the other views are found by their binding tags.
        sViewsWithIds.put(R.id.behavior_student_row, 13);
        sViewsWithIds.put(R.id.relative_layout_row_behaviors_more, 14);
        sViewsWithIds.put(R.id.ll_behaviour_row_behaviour_title_value, 15);
        sViewsWithIds.put(R.id.linear_layout_row_behaviour_status, 16);
    }
    /**
     * Bit 0x1 means the item was replaced or changed as a whole, 0x4 that its deleting property
     * changed, and 0x8 a full invalidate. Starting with every bit set keeps the row pending until
     * the constructor's invalidateAll narrows the flags to 0x8. Bits from 0x10 up are set only on
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final CardView cardViewRowBehaviour;
    @NonNull
    private final ProgressBar progressBarRowBehaviour;

    public RowBehavioursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 views, indices 0 to 16, which the private constructor
        // then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowBehavioursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for the behaviour item.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[13]
            , (PublicProfileImageView) bindings[8]
            , (PublicProfileImageView) bindings[1]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[12]
            );
        // Fails at construction when no DataBindingComponent is supplied, because executeBindings
        // calls getBindingAdapters on it to load the avatar images.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to locate each view, so those tags are free
        // afterwards.
        this.iamgeViewBehaviourRowAvatar.setTag(null);
        this.iamgeViewBehaviourRowAvatarStudent.setTag(null);
        this.iamgeViewBehaviourRowLike.setTag(null);
        this.imageViewRowBehaviorMore.setTag(null);
        // The root card and the progress bar are kept as fields here because the base class has no
        // fields for them.
        this.cardViewRowBehaviour = (CardView) bindings[0];
        this.cardViewRowBehaviour.setTag(null);
        this.progressBarRowBehaviour = (ProgressBar) bindings[4];
        this.progressBarRowBehaviour.setTag(null);
        this.textViewBehaviourRowActionTitle.setTag(null);
        this.textViewBehaviourRowActionTitleValue.setTag(null);
        this.textViewBehaviourRowBehaviourTitleValue.setTag(null);
        this.textViewBehaviourRowDateValue.setTag(null);
        this.textViewBehaviourRowName.setTag(null);
        this.textViewBehaviourRowNameStudent.setTag(null);
        this.textViewBehaviourRowPoint.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind, so the row is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests, 0x9 and 0xd, so the next
                // pass re-reads the item and refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a matching id with a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.currentRole == variableId) {
            setCurrentRole((UserRole) variable);
        }
        else if (BR.behavioursItem == variableId) {
            setBehavioursItem((Behaviour) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentRole(@Nullable UserRole CurrentRole) {
        this.mCurrentRole = CurrentRole;
    }
    public void setBehavioursItem(@Nullable Behaviour BehavioursItem) {
        // Moves the change listener from the previous item to the new one, so later property
        // changes on the item arrive in onFieldChange as local field 0. A null item only drops the
        // old listener.
        updateRegistration(0, BehavioursItem);
        this.mBehavioursItem = BehavioursItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that behavioursItem changed, which is separate from
        // the view refresh that requestRebind schedules.
        notifyPropertyChanged(BR.behavioursItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this binding makes, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBehavioursItem((Behaviour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBehavioursItem(Behaviour BehavioursItem, int fieldId) {
        // BR._all reports that the whole object changed, and it is handled the same way as setting
        // a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deleting) {
            // A deleting change marks only 0x4, so the next pass refreshes the more button and the
            // progress bar without re-reading the other fields.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Behaviour behavioursItem = mBehavioursItem;
        Integer behavioursItemPositive = null;
        boolean behavioursItemPositiveEqual1 = false;
        boolean behavioursItemDeleting = false;
        String behavioursItemStudentName = null;
        String behavioursItemRegisterByImage = null;
        String behavioursItemCreatedBy = null;
        String behavioursItemStudentUserId = null;
        String behavioursItemStudentAvatar = null;
        String behavioursItemActionTitle = null;
        String behavioursItemRegisterByName = null;
        String behavioursItemDate = null;
        String behavioursItemBehaviorTitle = null;
        String behavioursItemBehaviorPoint = null;
        Drawable likeDrawable = null;
        int pointColor = 0;
        int actionTitleVisibility = 0;
        int moreVisibility = 0;
        int progressVisibility = 0;
        String pointPositiveText = null;
        String pointNegativeText = null;
        String pointText = null;

        // 0xd combines 0x1, 0x4 and 0x8, which are all the reasons a value computed in this block
        // can change.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 leaves out 0x4, so a change to deleting alone skips re-reading the text, images
            // and sign.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null item every value keeps its null or false default, so the views are
                // cleared rather than left showing the previous behaviour.
                if (behavioursItem != null) {
                    // read behavioursItem.studentName
                    behavioursItemStudentName = behavioursItem.getStudentName();
                    // read behavioursItem.registerByImage
                    behavioursItemRegisterByImage = behavioursItem.getRegisterByImage();
                    // read behavioursItem.createdBy
                    behavioursItemCreatedBy = behavioursItem.getCreatedBy();
                    // read behavioursItem.studentUserId
                    behavioursItemStudentUserId = behavioursItem.getStudentUserId();
                    // read behavioursItem.studentAvatar
                    behavioursItemStudentAvatar = behavioursItem.getStudentAvatar();
                    // read behavioursItem.positive
                    behavioursItemPositive = behavioursItem.getPositive();
                    // read behavioursItem.actionTitle
                    behavioursItemActionTitle = behavioursItem.getActionTitle();
                    // read behavioursItem.registerByName
                    behavioursItemRegisterByName = behavioursItem.getRegisterByName();
                    // read behavioursItem.date
                    behavioursItemDate = behavioursItem.getDate();
                    // read behavioursItem.behaviorTitle
                    behavioursItemBehaviorTitle = behavioursItem.getBehaviorTitle();
                }

                // Only a positive value equal to 1 counts as positive; null, 0 or any other number
                // gets the dislike icon, the red colour and the negative point text.
                if (behavioursItemPositive != null) {
                    // read behavioursItem.positive.equals(1)
                    behavioursItemPositiveEqual1 = behavioursItemPositive.equals(1);
                }
                // Records the sign branch on the local flags: 0x20, 0x80 and 0x200 for positive,
                // and 0x10, 0x40 and 0x100 otherwise. Of these, 0x100 and 0x200 decide below which
                // point string gets formatted.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (behavioursItemPositiveEqual1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // 0x800 marks a present action title and 0x400 an absent one.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (behavioursItemActionTitle != null) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // like icon for positive behaviours, dislike icon otherwise
                likeDrawable = ((behavioursItemPositiveEqual1) ? (getDrawableFromResource(iamgeViewBehaviourRowLike, R.drawable.ic_behaviour_like)) : (getDrawableFromResource(iamgeViewBehaviourRowLike, R.drawable.ic_behaviour_dis_like)));
                pointColor = ((behavioursItemPositiveEqual1) ? (getColorFromResource(textViewBehaviourRowPoint, R.color.colorGreen)) : (getColorFromResource(textViewBehaviourRowPoint, R.color.colorRed)));
                // A null action title hides both the action label and its value, since both views
                // receive this visibility.
                actionTitleVisibility = ((behavioursItemActionTitle != null) ? (View.VISIBLE) : (View.GONE));
            }

            // Read outside the 0x9 block so that a change to deleting alone still picks up the new
            // value.
            if (behavioursItem != null) {
                // read behavioursItem.deleting
                behavioursItemDeleting = behavioursItem.getDeleting();
            }
            // 0x2000 and 0x8000 mark the deleting branch, and 0x1000 and 0x4000 the other branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (behavioursItemDeleting) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }

            // while deleting, the more button is hidden and the progress bar is shown
            moreVisibility = ((behavioursItemDeleting) ? (View.INVISIBLE) : (View.VISIBLE));
            // INVISIBLE keeps the more button's space in the layout, while GONE takes the idle
            // progress bar out of it.
            progressVisibility = ((behavioursItemDeleting) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x100 or 0x200 is set only when the sign branch above ran, so behaviorPoint is read on
        // an item change or a full invalidate and never on a deleting-only change. For example,
        // positive 1 with flags 0x1 adds 0x200, so only the positive format string is filled with
        // the point and the negative text stays null.
        if ((dirtyFlags & 0x300L) != 0) {

            if (behavioursItem != null) {
                // read behavioursItem.behaviorPoint
                behavioursItemBehaviorPoint = behavioursItem.getBehaviorPoint();
            }
            if ((dirtyFlags & 0x100L) != 0) {
                pointNegativeText = String.format(textViewBehaviourRowPoint.getResources().getString(R.string.sign_row_behaviour_fragment_action_negative), behavioursItemBehaviorPoint);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                pointPositiveText = String.format(textViewBehaviourRowPoint.getResources().getString(R.string.sign_row_behaviour_fragment_action_positive), behavioursItemBehaviorPoint);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Selects the string formatted for the chosen sign; the other string is null at this
            // point.
            pointText = ((behavioursItemPositiveEqual1) ? (pointPositiveText) : (pointNegativeText));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // All item-derived views are written together, with the avatars loaded through the
            // component's BindingAdapters, so an item change replaces every text, image and user
            // id at once.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatar, behavioursItemRegisterByImage);
            this.iamgeViewBehaviourRowAvatar.setUserId(behavioursItemCreatedBy);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.iamgeViewBehaviourRowAvatarStudent, behavioursItemStudentAvatar);
            this.iamgeViewBehaviourRowAvatarStudent.setUserId(behavioursItemStudentUserId);
            ImageViewBindingAdapter.setImageDrawable(this.iamgeViewBehaviourRowLike, likeDrawable);
            this.textViewBehaviourRowActionTitle.setVisibility(actionTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowActionTitleValue, behavioursItemActionTitle);
            this.textViewBehaviourRowActionTitleValue.setVisibility(actionTitleVisibility);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowBehaviourTitleValue, behavioursItemBehaviorTitle);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowDateValue, behavioursItemDate);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowName, behavioursItemRegisterByName);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowNameStudent, behavioursItemStudentName);
            TextViewBindingAdapter.setText(this.textViewBehaviourRowPoint, pointText);
            this.textViewBehaviourRowPoint.setTextColor(pointColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for any bit in 0xd, including a deleting-only change, which skipped the block
            // above.
            this.imageViewRowBehaviorMore.setVisibility(moreVisibility);
            this.progressBarRowBehaviour.setVisibility(progressVisibility);
        }
    }
}
