/*
 * Binds one discussion room row to a DiscussionRoom model, setting avatar, teacher name, title,
 * date and comment-count texts, and showing a progress bar while the room is deleting. The setter
 * and the room's observed property changes OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits and applies only the matching
 * view groups. The constructor fills 10 view slots and calls invalidateAll, so the first pass sets
 * every view.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.BR;
import com.dratelin.discussionrooms.R;

public class RowDiscussionRoomBindingImpl extends RowDiscussionRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 7 to 9 after the tagged views in slots 0 to 6, so all ten come
        // from one bindings array.
        sViewsWithIds.put(R.id.relative_layout_row_discussion_room_more, 7);
        sViewsWithIds.put(R.id.image_view_row_discussion_room_more, 8);
        sViewsWithIds.put(R.id.text_view_row_discussion_room_title_label, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public RowDiscussionRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 must exceed the highest slot used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowDiscussionRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the room is observable, so one local field is reserved. The casts must follow the
        // superclass parameter order: avatar, more icon, more layout, comments count, date,
        // teacher name, title, then title label.
        super(bindingComponent, root, 1
            , (com.dratelin.core.custom.views.PublicProfileImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The avatar is loaded through getBindingAdapters on the component, so a missing component
        // fails here instead of during the first bind.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.imageViewRowDiscussionRoomAvatar.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.textViewRowDiscussionCommentsCount.setTag(null);
        this.textViewRowDiscussionDate.setTag(null);
        this.textViewRowDiscussionRoomTeacherName.setTag(null);
        this.textViewRowDiscussionRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks tested later, 0x7 and 0x5, so a full invalidation
                // refreshes texts, avatar and progress bar together.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than discussionRoom, so the caller knows the
        // value was not taken.
        if (BR.discussionRoom == variableId) {
            setDiscussionRoom((com.dratelin.data.models.discussions.DiscussionRoom) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscussionRoom(@Nullable com.dratelin.data.models.discussions.DiscussionRoom DiscussionRoom) {
        // Slot 0 drops its listener on the old room and observes the new one, so that room's
        // property changes arrive at onFieldChange.
        updateRegistration(0, DiscussionRoom);
        this.mDiscussionRoom = DiscussionRoom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.discussionRoom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDiscussionRoom((com.dratelin.data.models.discussions.DiscussionRoom) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscussionRoom(com.dratelin.data.models.discussions.DiscussionRoom DiscussionRoom, int fieldId) {
        // A change to all properties marks the whole room dirty (0x1). A deleting change sets only
        // 0x2, which 0x5 excludes, so only the progress bar updates.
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
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock keeps changes made during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.discussions.DiscussionRoom discussionRoom = mDiscussionRoom;
        java.lang.String discussionRoomTeacherName = null;
        java.lang.String discussionRoomCommentsCounts = null;
        java.lang.String discussionRoomCreatorId = null;
        java.lang.String discussionRoomCreated = null;
        java.lang.String discussionRoomTitle = null;
        java.lang.String discussionRoomTeacherImage = null;
        boolean discussionRoomDeleting = false;
        int discussionRoomDeletingViewVISIBLEViewGONE = 0;

        // 0x7 groups room replacement, deleting and invalidateAll, all of which need the deleting
        // value.
        if ((dirtyFlags & 0x7L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {

                // A null room leaves every text null and deleting false, so the texts are cleared
                // and the bar is GONE.
                if (discussionRoom != null) {
                    // read discussionRoom.teacherName
                    discussionRoomTeacherName = discussionRoom.getTeacherName();
                    // read discussionRoom.commentsCounts
                    discussionRoomCommentsCounts = discussionRoom.getCommentsCounts();
                    // read discussionRoom.creatorId
                    discussionRoomCreatorId = discussionRoom.getCreatorId();
                    // read discussionRoom.created
                    discussionRoomCreated = discussionRoom.getCreated();
                    // read discussionRoom.title
                    discussionRoomTitle = discussionRoom.getTitle();
                    // read discussionRoom.teacherImage
                    discussionRoomTeacherImage = discussionRoom.getTeacherImage();
                }
            }

                // deleting is read in every dirty case, including a deleting-only change, and maps
                // to VISIBLE when true and GONE when false.
                if (discussionRoom != null) {
                    // read discussionRoom.deleting
                    discussionRoomDeleting = discussionRoom.getDeleting();
                }

                if((dirtyFlags & 0x7L) != 0) {
                    if(discussionRoomDeleting) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read discussionRoom.deleting ? View.VISIBLE : View.GONE
                    discussionRoomDeletingViewVISIBLEViewGONE = ((discussionRoomDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applied only for 0x5. On a deleting-only pass the text locals are still null, so writing
        // them would blank the row.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDiscussionRoomAvatar, discussionRoomTeacherImage);
            this.imageViewRowDiscussionRoomAvatar.setUserId(discussionRoomCreatorId);
            // commentsCounts is already a String and is shown exactly as the model provides it,
            // with no plural formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionCommentsCount, discussionRoomCommentsCounts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionDate, discussionRoomCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomTeacherName, discussionRoomTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDiscussionRoomTitle, discussionRoomTitle);
        }
        // The progress bar is updated whenever any tracked bit is set, since every case here reads
        // deleting.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(discussionRoomDeletingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discussionRoom
        flag 1 (0x2L): discussionRoom.deleting
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): discussionRoom.deleting is false
        flag 4 (0x10L): discussionRoom.deleting is true
    flag mapping end*/
}
