/*
 * Concrete binding for fragment_add_discussion that collects the layout's views into the parent's
 * fields and copies a DiscussionRoom's instruction and title into two text fields. mapBindings
 * finds the views once and fills an 11-slot array. Slots 0 to 2 hold the root and the two bound
 * text fields, whose tags are cleared afterwards. Slots 3 to 10 come from the sViewsWithIds table.
 * mDirtyFlags tracks pending work: 0x1 means the room changed and 0x2 forces a full refresh.
 * setRoom and field-change callbacks set bits and request a rebind, and executeBindings later
 * reads and clears the flags under a lock before writing the text.
 */
package com.dratelin.discussionrooms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class FragmentAddDiscussionBindingImpl extends FragmentAddDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array index the private constructor reads that view from. For example,
        // button_fragment_add_discussion_room_create sits at 7 and is cast to AppCompatButton
        // there, so the two must stay in step.
        sViewsWithIds.put(R.id.linear_layout_fragment_add_discussion_room_parent, 3);
        sViewsWithIds.put(R.id.edit_text_fragment_add_discussion_room_students, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_add_discussion_room_lectures, 5);
        sViewsWithIds.put(R.id.switch_fragment_add_discussion_room_hide_comments, 6);
        sViewsWithIds.put(R.id.button_fragment_add_discussion_room_create, 7);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_discussion_room_create, 8);
        sViewsWithIds.put(R.id.error_view_fragment_add_discussion_room, 9);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_discussion_room, 10);
    }
    /**
     * Index 0 of the array, the RelativeLayout at the top of the layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, index 0, which setRoom and
        // onFieldChange use for the room.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Switch) bindings[6]
            );
        // Tags are cleared after lookup so the views do not keep the tags left on them from the
        // layout.
        this.editTextFragmentAddDiscussionRoomInstructions.setTag(null);
        this.editTextFragmentDiscussionRoomTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the room's values, even while
        // mRoom is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending room bit needs no keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the room variable is known. Any other id leaves mRoom untouched and returns false
        // so the caller can tell it was ignored.
        if (BR.room == variableId) {
            setRoom((com.dratelin.data.models.discussions.DiscussionRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoom(@Nullable com.dratelin.data.models.discussions.DiscussionRoom Room) {
        // Moves observation in slot 0 to the new room before storing it, so later changes to that
        // room reach onFieldChange.
        updateRegistration(0, Room);
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding about room, then schedules executeBindings instead of
        // running it immediately.
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoom((com.dratelin.data.models.discussions.DiscussionRoom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoom(com.dratelin.data.models.discussions.DiscussionRoom Room, int fieldId) {
        // Only a whole-object change, BR._all, marks the room dirty. A change reported for a
        // single property id returns false, and no rebind follows.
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
        // Copies and resets the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionRoom room = mRoom;
        java.lang.String roomInstruction = null;
        java.lang.String roomTitle = null;

        // 0x3 covers both bits. After setRoom the flags hold 0x1, and after invalidateAll they
        // hold 0x2. Either one enters this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null room both strings stay null, and the two fields are given null text
                // below.
                if (room != null) {
                    // read room.instruction
                    roomInstruction = room.getInstruction();
                    // read room.title
                    roomTitle = room.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // field already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddDiscussionRoomInstructions, roomInstruction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentDiscussionRoomTitle, roomTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
