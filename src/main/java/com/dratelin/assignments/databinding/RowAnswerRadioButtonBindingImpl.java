/*
 * Binds one radio-button-style answer row to a SelectableChoice and its position. Setters and
 * observed changes on the choice set bits in mDirtyFlags, and executeBindings clears them and
 * updates only the affected views. The bits are 0x1 for the whole choice, 0x2 for position, 0x8
 * for choice.selected, 0x10 for choice.enabled and 0x20 for everything. The selected state picks
 * the background drawable. The text colour and background tint come from the choice itself through
 * getTextColor and getBackgroundTint, which receive the root view's Context. The title is set on
 * an HtmlTextView through TextViewBindingAdapter.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowAnswerRadioButtonBindingImpl extends RowAnswerRadioButtonBinding  {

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
    private final com.dratelin.core.custom.views.HtmlTextView mboundView2;

    public RowAnswerRadioButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three bound views into indexes 0 to 2; there are no included
        // layouts or extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAnswerRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // Fails at construction without a binding component, because executeBindings needs
        // getBindingAdapters() for the enabled state.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dratelin.core.custom.views.HtmlTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes each top-level mask in executeBindings (0x22, 0x39, 0x29,
                // 0x31, 0x21). The colour masks 0xc0 and 0xc00 pass through bits that are added
                // during the pass.
                mDirtyFlags = 0x20L;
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
     * Dispatches by BR id and returns false for unknown ids. For position and selectedPosition the
     * value must be a non-null Integer, because the cast unboxes it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((int) variable);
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
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSelectedPosition(int SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
    }
    public void setChoice(@Nullable com.dratelin.data.models.assignments.SelectableChoice Choice) {
        // Puts this choice in observer slot 0 in place of the previous one, so its property
        // notifications arrive at onFieldChange.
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
        switch (localFieldId) {
        case 0 :
            return onChangeChoice((com.dratelin.data.models.assignments.SelectableChoice) object, fieldId);
        }
        return false;
    }
    /**
     * Maps notifications from the choice to bits: _all gives 0x1, selected gives 0x8 and enabled
     * gives 0x10. Any other property returns false.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes made during this pass are
            // queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        boolean choiceSelected = false;
        com.dratelin.data.models.assignments.SelectableChoice choice = mChoice;
        int choiceBackgroundTintUtilGetColor = 0;
        int choiceTextColorUtilGetColor = 0;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        java.lang.String integerToStringPosition = null;
        boolean choiceEnabled = false;
        java.lang.String choiceTitle = null;

        // 0x22 matches a position change or full invalidation. The shown number is position + 1,
        // so position 0 displays "1".
        if ((dirtyFlags & 0x22L) != 0) {
                // positions are shown one-based
                integerToStringPosition = java.lang.String.valueOf(position + 1);
        }
        // 0x39 is the union of the choice-related masks (0x1, 0x8, 0x10, 0x20), so the block is
        // skipped when only position changed.
        if ((dirtyFlags & 0x39L) != 0) {


                // 0x29 matches a replaced choice, a selected change, or full invalidation. A null
                // choice leaves choiceSelected false.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (choice != null) {
                            // read choice.selected
                            choiceSelected = choice.getSelected();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        // Records the selected state as extra local bits for the branches below:
                        // selected adds 0x80, 0x200 and 0x800, and unselected adds 0x40, 0x100 and
                        // 0x400.
                        if(choiceSelected) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                        }
                    }


                        // read choiceSelected ? @drawable/bg_round_shape : @drawable/bg_transparent_shape
                        backgroundDrawable = choiceSelected ? getDrawableFromResource(mboundView0, R.drawable.bg_round_shape) : getDrawableFromResource(mboundView0, R.drawable.bg_transparent_shape);
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (choice != null) {
                            // read choice.enabled
                            choiceEnabled = choice.getEnabled();
                        }
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        if (choice != null) {
                            // read choice.title
                            choiceTitle = choice.getTitle();
                        }
                }
                // 0xc00 is 0x400 | 0x800, and one of those bits is set whenever 0x29 was dirty. So
                // the tint is read exactly when the selection-dependent views are about to be
                // updated. For example, dirty 0x8 with a selected choice adds 0x800, which passes
                // this test.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (choice != null) {
                            // read choice.backgroundTint
                            choiceBackgroundTintUtilGetColor = choice.getBackgroundTint(getRoot().getContext());
                        }
                }
                // 0xc0 is 0x40 | 0x80, which follows the same rule as the tint, so the text colour
                // is reread alongside it. A null choice leaves both colours 0.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (choice != null) {
                            // read choice.textColor
                            choiceTextColorUtilGetColor = choice.getTextColor(getRoot().getContext());
                        }
                }
        }
        // The background, text colour and tint are applied together under the same mask that
        // produced them.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.mboundView1.setTextColor(choiceTextColorUtilGetColor);
            // setBackgroundTintList is available only from API 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(choiceBackgroundTintUtilGetColor));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null choice arrives here as enabled false.
            this.mBindingComponent.getBindingAdapters().setBindingEnabled(this.mboundView0, choiceEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integerToStringPosition);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The title has no property bit of its own, so it is refreshed only when the choice is
            // replaced or everything is invalid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, choiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
