/*
 * Concrete binding for the course row: it maps the layout's views and copies a Course's icon,
 * title, teacher image, name and progress into them. setCourse and invalidateAll set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings then takes and clears
 * the mask in one locked step, reads the course once, and rewrites every view when bit 0x1 or 0x2
 * was set. A null course or a null progress hides both progress containers and shows 0.
 */
package com.dratelin.courses.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.BR;

public class RowCoursesBindingImpl extends RowCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    /**
     * mapBindings collects the root's 9 tagged views into an array indexed by tag. Both static
     * tables are null because the layout has no includes and no id-only views.
     */
    public RowCoursesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowCoursesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Index 7 is the
        // progress bar that the base class holds.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[7]
            );
        // Construction fails without a binding component that provides BindingAdapters, because
        // executeBindings calls setCircleImageUrl through mBindingComponent.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The layout tags were needed only to locate views in mapBindings, so each one is cleared
        // once its view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view, even before any course is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because 0x2 still passes the 0x3 test
                // in executeBindings, every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings stay pending while any dirty bit remains; executeBindings resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the course variable id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.course == variableId) {
            // The cast throws if the variable is not a Course; null is accepted and clears the row
            // on the next pass.
            setCourse((com.dratelin.data.models.courses.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable com.dratelin.data.models.courses.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x1 marks the course as changed. It is set under the same lock executeBindings
            // uses, so the change is either in the current snapshot or left for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that course changed, then schedules the view update.
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so bits set after this point start a new
        // pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseProgressValue = 0;
        java.lang.String courseIcon = null;
        // mCourse is read once, so every view in this pass reflects the same course even if
        // setCourse runs meanwhile.
        com.dratelin.data.models.courses.Course course = mCourse;
        java.lang.Integer courseProgress = null;
        java.lang.String courseCourseTitle = null;
        java.lang.String courseFullName = null;
        int courseProgressIsNullViewVISIBLEViewGONE = 0;
        java.lang.String courseProgressTxt = null;
        java.lang.String courseProgressTxtPercent = null;
        boolean courseProgressIsNull = false;
        java.lang.String courseTeacherImage = null;

        // Bit 0x1 (course changed) and bit 0x2 (invalidate all) both require recomputing every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read course.courseIcon
                    courseIcon = course.getCourseIcon();
                    // read course.progress
                    courseProgress = course.getProgress();
                    // read course.courseTitle
                    courseCourseTitle = course.getCourseTitle();
                    // read course.fullName
                    courseFullName = course.getFullName();
                    // read course.teacherImage
                    courseTeacherImage = course.getTeacherImage();
                }


                // read safeUnbox(course.progress)
                courseProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(courseProgress);
                // read course.progress == null
                courseProgressIsNull = (courseProgress) == (null);
            // Records, in this pass's local mask only, which branch of the visibility expression
            // applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseProgressIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(safeUnbox(course.progress))
                courseProgressTxt = java.lang.String.valueOf(courseProgressValue);
            // read course.progress == null ? View.GONE : View.VISIBLE
            courseProgressIsNullViewVISIBLEViewGONE = ((courseProgressIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (String.valueOf(safeUnbox(course.progress))) + ("%")
            courseProgressTxtPercent = (courseProgressTxt) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Images load through the component's BindingAdapters; when course is null, a null URL
            // is passed.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView1, courseIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseCourseTitle);
            this.mboundView3.setVisibility(courseProgressIsNullViewVISIBLEViewGONE);
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.mboundView4, courseTeacherImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, courseFullName);
            this.mboundView6.setVisibility(courseProgressIsNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, courseProgressTxtPercent);
            // The bar receives the unboxed value, which is 0 when progress is missing.
            this.progressBar.setProgress(courseProgressValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
        flag 2 (0x4L): course.progress == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): course.progress == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
