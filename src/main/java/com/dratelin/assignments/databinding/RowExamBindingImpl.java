/*
 * Binds one row of the row_exam layout. The position is shown as a 1-based number whose text and
 * tint colors change when it equals the selected position, and an image marks the Question's
 * result as wrong or correct. Setters set bit 0x1 (position), 0x2 (selected position) or 0x4
 * (question), and invalidateAll sets 0x8. executeBindings snapshots and clears these bits, then
 * updates only the views whose inputs changed. The image source goes through the BindingAdapters
 * from the binding component, so a component must be present when the binding is built.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class RowExamBindingImpl extends RowExamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public RowExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three bound views (root, number text, status image) into slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails at construction, not at the first bind, if the binding component cannot supply
        // BindingAdapters; executeBindings needs them for the status image.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every section's mask includes it.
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.selectedPosition == variableId) {
            setSelectedPosition((java.lang.Integer) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((com.dratelin.data.models.assignments.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        // Field first, then bit 0x1, so the scheduled pass reads the new value; several setters
        // before that pass share it.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setSelectedPosition(@Nullable java.lang.Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedPosition);
        super.requestRebind();
    }
    public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Integer selectedPosition = mSelectedPosition;
        com.dratelin.data.models.assignments.Question question = mQuestion;
        java.lang.String questionResult = null;
        boolean selectedPositionPosition = false;
        int mboundView1SelectedPositionPositionColorWhiteColorPrimary = 0;
        int mboundView1SelectedPositionPositionColorPrimaryColorLight = 0;
        java.lang.String positionTos = null;
        boolean questionResultNull = false;
        boolean questionResultEqualsWrong = false;
        boolean questionTypeCanShowStatus = false;
        boolean questionTypeCanShowStatusInvert = false;
        boolean questionResultNullQuestionTypeCanShowStatusInvert = false;
        int questionResultNullQuestionTypeCanShowStatusInvertGONEVISIBLE = 0;
        android.graphics.drawable.Drawable questionResultEqualsWrongDrawableICWrongDrawableICCorrect = null;
        android.graphics.drawable.Drawable questionResultEqualsWrongDrawableBgWrongDrawableBgCorrect = null;
        com.dratelin.data.models.assignments.QuestionType questionType = null;

        // 0xb covers position, selected position and full refresh, because the selection colors
        // depend on both positions.
        if ((dirtyFlags & 0xbL) != 0) {
            // The number depends only on position (0x9). safeUnbox turns null into 0, so a null
            // position shows "1" and position 2 shows "3".
            if ((dirtyFlags & 0x9L) != 0) {
                // read String.valueOf(position + 1)
                positionTos = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position) + 1);
            }
            // read selectedPosition == position
            selectedPositionPosition = (selectedPosition == null) ? (position == null) : selectedPosition.equals(position);
            // The match above uses value equality on the boxed Integers, and two nulls count as a
            // match. Example: selected 2 and position 2 give white text on a colorPrimary tint;
            // selected 5 and position 2 give colorPrimary text on colorLight.
            if((dirtyFlags & 0xbL) != 0) {
                if(selectedPositionPosition) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read selectedPosition == position ? @android:color/white : @color/colorPrimary
                mboundView1SelectedPositionPositionColorWhiteColorPrimary = ((selectedPositionPosition) ? (getColorFromResource(mboundView1, android.R.color.white)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
                // read selectedPosition == position ? @color/colorPrimary : @color/colorLight
                mboundView1SelectedPositionPositionColorPrimaryColorLight = ((selectedPositionPosition) ? (getColorFromResource(mboundView1, R.color.colorPrimary)) : (getColorFromResource(mboundView1, R.color.colorLight)));
        }
        // 0xc covers question and full refresh. A null question leaves result null, which hides
        // the status image below.
        if ((dirtyFlags & 0xcL) != 0) {


                if (question != null) {
                    // read question.result
                    questionResult = question.getResult();
                }


                // read question.result == null
                questionResultNull = (questionResult) == (null);
            // In the local copy, 0x10 marks a non-null result; the next-but-one block reads it so
            // the type lookup runs only then.
            if((dirtyFlags & 0xcL) != 0) {
                if(questionResultNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read question.result.equals("wrong")
                questionResultEqualsWrong = questionResult != null && questionResult.equals("wrong");
            // Any non-null result other than exactly "wrong", including a different letter case,
            // counts as correct for both drawables.
            if((dirtyFlags & 0xcL) != 0) {
                if(questionResultEqualsWrong) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read question.result.equals("wrong") ? @drawable/ic_wrong : @drawable/ic_correct
                questionResultEqualsWrongDrawableICWrongDrawableICCorrect = ((questionResultEqualsWrong) ? (getDrawableFromResource(mboundView2, R.drawable.ic_wrong)) : (getDrawableFromResource(mboundView2, R.drawable.ic_correct)));
                // read question.result.equals("wrong") ? @drawable/bg_wrong_answer_status : @drawable/bg_correct_answer_status
                questionResultEqualsWrongDrawableBgWrongDrawableBgCorrect = ((questionResultEqualsWrong) ? (getDrawableFromResource(mboundView2, R.drawable.bg_wrong_answer_status)) : (getDrawableFromResource(mboundView2, R.drawable.bg_correct_answer_status)));
        }
        // only evaluated when question.result != null
        if ((dirtyFlags & 0x10L) != 0) {


                if (question != null) {
                    // read question.type
                    questionType = question.getType();
                }


                // A null type leaves canShowStatus false, so a result with no type still hides the
                // image.
                if (questionType != null) {
                    // read question.type.canShowStatus
                    questionTypeCanShowStatus = questionType.getCanShowStatus();
                }


                // read !question.type.canShowStatus
                questionTypeCanShowStatusInvert = !questionTypeCanShowStatus;
        }
        // When the result is null the OR is true without reading the type, which is why the type
        // block above can be skipped. The image is VISIBLE only for a non-null result whose type
        // has canShowStatus true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read question.result == null || !question.type.canShowStatus
                questionResultNullQuestionTypeCanShowStatusInvert = ((questionResultNull) ? (true) : (questionTypeCanShowStatusInvert));
            if((dirtyFlags & 0xcL) != 0) {
                if(questionResultNullQuestionTypeCanShowStatusInvert) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (question.result == null || !question.type.canShowStatus) ? View.GONE : View.VISIBLE
                questionResultNullQuestionTypeCanShowStatusInvertGONEVISIBLE = ((questionResultNullQuestionTypeCanShowStatusInvert) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // View only has setBackgroundTintList from API 21, so older devices get the text color
            // but no tint.
            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1SelectedPositionPositionColorPrimaryColorLight));
            }
            this.mboundView1.setTextColor(mboundView1SelectedPositionPositionColorWhiteColorPrimary);
        }
        // Runs on a position change or a full refresh, but not when only the selected position
        // moves.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionTos);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Background, visibility and icon update together. The icon goes through the
            // component's BindingAdapters, which is why the constructor requires a component.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, questionResultEqualsWrongDrawableBgWrongDrawableBgCorrect);
            this.mboundView2.setVisibility(questionResultNullQuestionTypeCanShowStatusInvertGONEVISIBLE);
            this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.mboundView2, questionResultEqualsWrongDrawableICWrongDrawableICCorrect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
