/*
 * Renders a dashboard shortcut row: a count label, an icon tinted with the shortcut colour, a
 * title taken from a string resource, and a circular progress view that shares the same colour and
 * shows the progress value. Setting the shortcut or calling invalidateAll records dirty bits under
 * the lock and requests a rebind. executeBindings consumes those bits, derives the count text and
 * whether the label is shown, and then writes all the views in one batch. The icon, the tint and
 * the progress values pass through the BindingAdapters supplied by the binding component.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowDashboardShortcutBindingImpl extends RowDashboardShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress frame has an id but no bound value, so it is found by id and placed in slot
        // 5, after the bound views in slots 0 to 4; that is why mapBindings is given 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_row_dashboard_shortcut_progress, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public RowDashboardShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowDashboardShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public views come from slot 5 (the frame) and slot 2 (the progress view); the
        // private views fill the remaining slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (at.grabner.circleprogress.CircleProgressView) bindings[2]
            );
        // Tag representing a binding adapter
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The progress view's tag is cleared because it was found by tag like the other bound
        // views, whereas the frame was found by id and keeps its tag.
        this.progressViewRowDashboardShortcut.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the count, icon, title and progress even
        // while no shortcut is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than shortcut is rejected with false and has no other effect.
        if (BR.shortcut == variableId) {
            setShortcut((com.dratelin.data.models.home.DashboardShortcut) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShortcut(@Nullable com.dratelin.data.models.home.DashboardShortcut Shortcut) {
        this.mShortcut = Shortcut;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so it is either seen by
            // the current pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shortcut);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a DashboardShortcut is observed; a changed count or progress appears only
        // after setShortcut or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a single pass never mixes fields from two different shortcuts.
        com.dratelin.data.models.home.DashboardShortcut shortcut = mShortcut;
        int shortcutIcon = 0;
        int shortcutColor = 0;
        int mboundView1Visibility = 0;
        java.lang.String shortcutCountString = null;
        int shortcutProgress = 0;
        int shortcutCount = 0;
        int shortcutTitle = 0;
        boolean shortcutCountIsMinValue = false;
        boolean shortcutCountHidden = false;
        // Bits 0x1 and 0x2 are the only inputs, so any change to the model, or a full invalidate,
        // recomputes and rewrites every view.
        boolean shortcutChanged = (dirtyFlags & 0x3L) != 0;

        if (shortcutChanged) {
                // A null shortcut leaves all the numeric inputs at 0, so the count label gets the
                // text "0" and is then hidden by the zero test.
                if (shortcut != null) {
                    // read shortcut.progress
                    shortcutProgress = shortcut.getProgress();
                    // read shortcut.count
                    shortcutCount = shortcut.getCount();
                    // read shortcut.title
                    shortcutTitle = shortcut.getTitle();
                    // read shortcut.icon
                    shortcutIcon = shortcut.getIcon();
                    // read shortcut.color
                    shortcutColor = shortcut.getColor();
                }


                // read shortcut.count == Integer.MIN_VALUE
                shortcutCountIsMinValue = shortcutCount == java.lang.Integer.MIN_VALUE;
                // read String.valueOf(shortcut.count)
                shortcutCountString = java.lang.String.valueOf(shortcutCount);
            // Records which side of the MIN_VALUE test applied, 0x8 when the count is
            // Integer.MIN_VALUE and 0x4 otherwise, so the zero test below runs only in the second
            // case.
            if((dirtyFlags & 0x3L) != 0) {
                if(shortcutCountIsMinValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read (shortcut.count) == (0)
        if ((dirtyFlags & 0x4L) != 0) {
                // Reached only through bit 0x4; a count of 0 gives true here and a count of 7
                // gives false.
                shortcutCountHidden = shortcutCount == 0;
        }
        if (shortcutChanged) {
                // the count label is hidden for Integer.MIN_VALUE and for zero
                if (shortcutCountIsMinValue) {
                    // For a count of Integer.MIN_VALUE bit 0x4 was never set, so only this line
                    // hides the label; the text "-2147483648" is still computed but not shown.
                    shortcutCountHidden = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(shortcutCountHidden) {
                        // These bits record the chosen visibility branch only in the local copy,
                        // which is never written back to mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // GONE rather than INVISIBLE, so a hidden count label also gives up its space in
                // the layout.
                mboundView1Visibility = shortcutCountHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if (shortcutChanged) {
            // The count text is written on every pass, even when the label ends up gone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shortcutCountString);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView3, shortcutIcon);
            // The tint uses the same colour that is then passed to setCircleProgressColor, so on
            // each pass the icon and the progress ring receive one value.
            this.mBindingComponent.getBindingAdapters().setImageViewTint(this.mboundView3, shortcutColor);
            // The title is an int, so this is the TextView overload that resolves a string
            // resource id, unlike the adapter used for the count text.
            this.mboundView4.setText(shortcutTitle);
            this.mBindingComponent.getBindingAdapters().setCircleProgressColor(this.progressViewRowDashboardShortcut, shortcutColor);
            // The progress value is applied after the colour within the same batch, again through
            // the component's adapters rather than directly on the view.
            this.mBindingComponent.getBindingAdapters().setCircleProgressValue(this.progressViewRowDashboardShortcut, shortcutProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcut
        flag 1 (0x2L): null
        flag 2 (0x4L): shortcut.count == Integer.MIN_VALUE is false
        flag 3 (0x8L): shortcut.count == Integer.MIN_VALUE is true
        flag 4 (0x10L): count label visible
        flag 5 (0x20L): count label gone
    flag mapping end*/
}
