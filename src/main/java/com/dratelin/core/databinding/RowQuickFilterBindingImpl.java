/*
 * Implements the quick-filter row binding. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes only the affected parts into the text view. The constructor maps both views and calls
 * invalidateAll, so the first pass writes everything.
 */
package com.dratelin.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dratelin.core.BR;
import com.dratelin.core.R;

public class RowQuickFilterBindingImpl extends RowQuickFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Bits 0x1, 0x2 and 0x4 mark selectedPosition, currentPosition and text as changed, and 0x8
     * marks a full invalidation. Starting at -1 sets every bit until the first pass clears them.
     */
    private long mDirtyFlags = -1L;;

    public RowQuickFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped into the bindings array: index 0 is the root
        // LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowQuickFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone forces a full rebind, because both masks tested in
                // executeBindings (0xb and 0xc) include it.
                mDirtyFlags = 0x8L;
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
        if (BR.selectedPosition == variableId) {
            // The cast unboxes an Integer, so a null or another type throws instead of being
            // ignored.
            setSelectedPosition((int) variable);
        }
        else if (BR.currentPosition == variableId) {
            setCurrentPosition((int) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than the three this layout declares.
            return variableSet;
    }

    @Override
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row fold into one pass that sees all their bits.
        super.requestRebind();
    }
    @Override
    public void setCurrentPosition(int CurrentPosition) {
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        int selectedPosition = mSelectedPosition;
        int currentPosition = mCurrentPosition;
        java.lang.String text = mText;

        boolean isSelected = false;
        int textColor = 0;
        int backgroundTint = 0;

        // Mask 0xb covers selectedPosition, currentPosition or full invalidation, so a text-only
        // change skips the color lookups. Example: selectedPosition 2 and currentPosition 2 give
        // white text on a colorPrimary tint; currentPosition 3 gives colorGrayDark text on a
        // transparent tint.
        if ((dirtyFlags & 0xbL) != 0) {

                // the row is highlighted when it is the selected one
                isSelected = ((selectedPosition) == (currentPosition));

                if((dirtyFlags & 0xbL) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                textColor = getColorFromResource(mboundView1, isSelected ? android.R.color.white : R.color.colorGrayDark);
                backgroundTint = getColorFromResource(mboundView1, isSelected ? R.color.colorPrimary : android.R.color.transparent);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // background tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
            // Below API 21 the text color is still set, so on those versions the selected row
            // differs only in its text color.
            this.mboundView1.setTextColor(textColor);
        }
        // Mask 0xc fires on a text change or a full invalidation, so color-only changes leave the
        // text untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): selectedPosition
        flag 1 (0x2L): currentPosition
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedPosition != currentPosition
        flag 5 (0x20L): selectedPosition == currentPosition
        flag 6 (0x40L): selectedPosition != currentPosition
        flag 7 (0x80L): selectedPosition == currentPosition
    flag mapping end*/
}
