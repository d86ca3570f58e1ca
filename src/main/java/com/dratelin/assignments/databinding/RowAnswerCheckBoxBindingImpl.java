/*
 * Binds one checkbox-style answer row to a SelectableChoice and its list position. Setters and
 * observed property changes on the choice set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The bits are 0x1 for the whole choice, 0x2 for position, 0x4 for choice.selected, 0x8
 * for choice.enabled and 0x10 for everything. The selected state picks the row background and the
 * number's text and tint colours, the enabled state goes through the project's BindingAdapters,
 * and the title goes into the HtmlView.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowAnswerCheckBoxBindingImpl extends RowAnswerCheckBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.dratelin.core.custom.views.HtmlView mboundView2;

    public RowAnswerCheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three bound views into an array indexed 0 to 2, with no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAnswerCheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, slot 0, which holds the choice.
        super(bindingComponent, root, 1
            );
        // Fails at construction if no binding component was supplied, because executeBindings
        // calls mBindingComponent.getBindingAdapters() to apply the enabled state.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that the view was located by.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dratelin.core.custom.views.HtmlView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone passes every mask tested in
                // executeBindings (0x12, 0x1d, 0x15, 0x19, 0x11).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id and returns false for ids this layout does not
     * declare. For position the value must be a non-null Integer, because the cast unboxes it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.choice == variableId) {
            setChoice((com.dratelin.data.models.assignments.SelectableChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setChoice(@Nullable com.dratelin.data.models.assignments.SelectableChoice Choice) {
        // Registers this choice in observer slot 0 in place of the previous one, so the choice's
        // own property notifications reach onFieldChange.
        updateRegistration(0, Choice);
        this.mChoice = Choice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeChoice((com.dratelin.data.models.assignments.SelectableChoice) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change on the observed choice to a dirty bit: _all gives 0x1, selected gives
     * 0x4 and enabled gives 0x8. Any other property id returns false and dirties nothing, so the
     * title refreshes only through 0x1 or 0x10.
     */
    private boolean onChangeChoice(com.dratelin.data.models.assignments.SelectableChoice Choice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter that runs during
        // this pass marks bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        boolean choiceSelected = false;
        int backgroundTintColor = 0;
        com.dratelin.data.models.assignments.SelectableChoice choice = mChoice;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String integerToStringPosition = null;
        int textColor = 0;
        boolean choiceEnabled = false;
        java.lang.String choiceTitle = null;

        // 0x12 matches a position change (0x2) or full invalidation (0x10). For example, position
        // 4 is shown as "5".
        if ((dirtyFlags & 0x12L) != 0) {
                // positions are shown one-based
                integerToStringPosition = java.lang.String.valueOf(position + 1);
        }
        // 0x1d is the union of the three choice masks below (0x1, 0x4, 0x8, 0x10), so the choice
        // is examined only when at least one of them can pass.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 matches a replaced choice, a change to its selected property, or full
                // invalidation. A null choice leaves choiceSelected false, so the unselected
                // resources are used.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (choice != null) {
                            // read choice.selected
                            choiceSelected = choice.getSelected();
                        }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(choiceSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                        }
                    }


                        // read choiceSelected ? @android:color/white : @color/colorPrimary
                        textColor = getColorFromResource(mboundView1, choiceSelected ? android.R.color.white : R.color.colorPrimary);
                        // read choiceSelected ? @drawable/bg_round_shape : @drawable/bg_transparent_shape
                        backgroundDrawable = choiceSelected ? getDrawableFromResource(mboundView0, R.drawable.bg_round_shape) : getDrawableFromResource(mboundView0, R.drawable.bg_transparent_shape);
                        // read choiceSelected ? @color/colorPrimary : @color/colorLight
                        backgroundTintColor = getColorFromResource(mboundView1, choiceSelected ? R.color.colorPrimary : R.color.colorLight);
                }
                // 0x19 matches a replaced choice, a change to enabled, or full invalidation. A
                // null choice leaves choiceEnabled false.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (choice != null) {
                            // read choice.enabled
                            choiceEnabled = choice.getEnabled();
                        }
                }
                // The title has no property bit of its own, so it is reread only when the choice
                // is replaced or everything is invalid. A null choice gives a null title.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (choice != null) {
                            // read choice.title
                            choiceTitle = choice.getTitle();
                        }
                }
        }
        // Applies the three selection-dependent values together, under the same mask they were
        // computed with.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.mboundView1.setTextColor(textColor);
            // View.setBackgroundTintList exists only from API 21, so on older devices the tint is
            // left unchanged.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundTintColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.mboundView0, choiceEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integerToStringPosition);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setText(choiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
