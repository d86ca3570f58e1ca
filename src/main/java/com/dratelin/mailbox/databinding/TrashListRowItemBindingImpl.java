/*
 * Fills one trash row from its Trash value: the full name goes into the body view, a shortened
 * created text into the date view and the title into the title view. setTrash marks bit 1 and
 * requests a rebind, and invalidateAll marks bit 2. executeBindings takes the flags under the lock
 * and rewrites all three texts when either bit is set. The User value is stored but read by no
 * binding, and no observable field is watched, so only a new Trash or a full invalidation changes
 * the row.
 */
package com.dratelin.mailbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.BR;

public class TrashListRowItemBindingImpl extends TrashListRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TrashListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrashListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed. Slots 1 to 3 hold the title, body and date views in that order,
        // so they are passed out of slot order to match the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.bodyInboxItem.setTag(null);
        this.dateInboxItem.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleInboxItem.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes all three texts even before any Trash is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids other than user and trash, so callers can tell the value was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.user == variableId) {
                setUser((com.dratelin.data.models.user.User) variable);
            }
            else if (BR.trash == variableId) {
                setTrash((com.dratelin.data.models.mailbox.Trash) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        // No dirty bit or rebind request follows, since executeBindings reads nothing from the
        // user.
        this.mUser = User;
    }
    public void setTrash(@Nullable com.dratelin.data.models.mailbox.Trash Trash) {
        this.mTrash = Trash;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false and no notification marks the row
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mailbox.Trash trash = mTrash;
        java.lang.String trashFullName = null;
        java.lang.String trashCreated = null;
        java.lang.String title = null;

        // 0x6 covers a new trash or a full invalidation; bit 0, used for the user, is never
        // tested.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null trash all three values stay null, and the views are given null text.
                if (trash != null) {
                    // read trash.fullName
                    trashFullName = trash.getFullName();
                    // read trash.created
                    trashCreated = trash.getCreated();
                    // read trash.title
                    title = trash.getTitle();
                }


                // read trash.created
                int trashCreatedInt0Int = (trashCreated) != null ? (trashCreated).indexOf(' ') : 0;

                // only the date part before the first space is shown
                if (trashCreated != null && trashCreatedInt0Int >= 0) {
                    // read trash.created.substring(0, trash.created.indexOf(' '))
                    java.lang.String trashCreatedSubstring0TrashCreatedInt0Int = trashCreated.substring(0, trashCreatedInt0Int);

                    // read trash.created.substring(0, trash.created.indexOf(' ')) != null
                    boolean trashCreatedSubstring0TrashCreatedInt0IntTrashCreatedSubstring0TrashCreatedInt0IntNull = (trashCreatedSubstring0TrashCreatedInt0Int) != null;
                    if(trashCreatedSubstring0TrashCreatedInt0IntTrashCreatedSubstring0TrashCreatedInt0IntNull) {
                        // The created text is cut at its first space, so "A B" shows as "A".
                        // Without a space, indexOf returns -1 and the whole text is kept, and a
                        // null created text stays null.
                        trashCreated = trashCreatedSubstring0TrashCreatedInt0Int;
                    }
                }
        }
        // All three views are rewritten together, even when only one value differs.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyInboxItem, trashFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInboxItem, trashCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInboxItem, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): trash
        flag 2 (0x4L): null
    flag mapping end*/
}
