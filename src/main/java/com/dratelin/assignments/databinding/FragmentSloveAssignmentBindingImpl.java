/*
 * Turns an AssignmentSettings object into view state for the solve-assignment screen. setSettings,
 * or a change in one of two observed LiveData values, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits, works out which values it must read again, and
 * writes only the views those bits affect. Settings changes update the previous button's enabled
 * state, the visibility of two views and the time text. A LiveData change only refreshes the time
 * text. Every access to mDirtyFlags happens inside synchronized(this), because setters and
 * LiveData callbacks can mark bits while a binding pass reads and clears them.
 */
package com.dratelin.assignments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

public class FragmentSloveAssignmentBindingImpl extends FragmentSloveAssignmentBinding {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 belong to views that carry
   * binding expressions, and mapBindings finds those through their tags rather than their ids.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linear_layout_fragment_solve_assignment_content, 5);
    sViewsWithIds.put(R.id.recycler_view_fragment_solve_assignment_questions, 6);
    sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_questions_counter, 7);
    sViewsWithIds.put(R.id.linear_layout_fragment_solve_assignment_time_left, 8);
    sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_question_number, 9);
    sViewsWithIds.put(R.id.view_pager_fragment_solve_assignment_questions, 10);
    sViewsWithIds.put(R.id.button_fragment_solve_assignments_submit, 11);
    sViewsWithIds.put(R.id.button_fragment_solve_assignments_next, 12);
    sViewsWithIds.put(R.id.error_view_fragment_solve_assignment, 13);
    sViewsWithIds.put(R.id.progress_bar_fragment_solve_assignment, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Outer container in slot 1. It is shown only while settings is non-null.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Slot 2. It shows either the per-question time or the overall time left.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  /**
   * mapBindings walks the root view tree and fills a 15-slot array, one slot per tracked view. The
   * private constructor then takes its views from that array.
   */
  public FragmentSloveAssignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentSloveAssignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed slots: slot 0 holds the question time LiveData and slot 1
    // holds the overall time LiveData. Array entries 4 and 3 are the previous button and the hint
    // text, which are the two public views with expressions.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.dratelin.core.custom.views.ErrorView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
    // Clears the tags used during mapping so that these views hold no leftover binding tags.
    this.buttonFragmentSolveAssignmentsPrevious.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewFragmentSolveAssignmentShowHint.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills every bound view from whatever
    // mSettings holds, even when it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside both the 0xc and 0xf masks, so the next pass runs every branch. The
        // value is assigned rather than OR-ed in, because a full pass already covers every other
        // bit.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check runs under the lock so that a bit set from another thread is seen. The result is
    // true whenever any bit is pending.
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
    // Only BR.settings is accepted. Any other id sets nothing and returns false, which tells the
    // caller that this layout has no such variable.
    if (BR.settings == variableId) {
      setSettings((com.dratelin.data.models.assignments.AssignmentSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSettings(@Nullable com.dratelin.data.models.assignments.AssignmentSettings Settings) {
    this.mSettings = Settings;
    synchronized(this) {
      // Bit 0x4 drives the settings-dependent branches in executeBindings, which lie under mask
      // 0xc.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.settings);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId matches the slot passed to updateLiveDataRegistration: 0 is the question
    // timer and 1 is the overall timer. Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSettingsQuestionTimeLeftTimeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeSettingsTimeLeftTimeLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSettingsQuestionTimeLeftTimeLiveData(androidx.lifecycle.LiveData<java.lang.String> SettingsQuestionTimeLeftTimeLiveData, int fieldId) {
    // A true result, which happens only for BR._all, marks bit 0x1 so that the next pass reads the
    // new timer value. Other field ids change nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSettingsTimeLeftTimeLiveData(androidx.lifecycle.LiveData<java.lang.String> SettingsTimeLeftTimeLiveData, int fieldId) {
    // Same as the handler above, but for slot 1. It sets bit 0x2 when the overall timer LiveData
    // reports a change.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the dirty bits into a local variable and clears them inside one lock. Bits set during
    // this pass are then kept for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> settingsQuestionTimeLeftTimeLiveData = null;
    java.lang.String settingsQuestionTimeLeftTimeLiveDataGetValue = null;
    int settingsShowHintsViewVISIBLEViewGONE = 0;
    com.dratelin.data.models.assignments.AssignmentSettings settings = mSettings;
    java.lang.Boolean settingsShowHints = null;
    boolean settingsIsQuestionByQuestionType = false;
    androidx.lifecycle.LiveData<java.lang.String> settingsTimeLeftTimeLiveData = null;
    boolean settingsShowHintsViewVISIBLEViewGONE1 = false;
    boolean settingsNull = false;
    java.lang.String settingsTimeLeftTimeLiveDataGetValue = null;
    boolean settingsCanNavigateBetweenQuestions = false;
    int settingsNullViewVISIBLEViewGONE = 0;
    boolean buttonFragmentSolveAssignmentsPreviousEnable = false;

    // Mask 0xf covers both LiveData bits, the settings bit and the full-invalidate bit. Any change
    // at all enters this block.
    if ((dirtyFlags & 0xfL) != 0) {



        // This runs only for a settings change or a full invalidate. A LiveData-only change (bit
        // 0x1 or 0x2) skips it, so the visibility and enabled state stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            if (settings != null) {
                // read settings.showHints
                settingsShowHints = settings.getShowHints();
            }


            // read settings == null
            settingsNull = (settings) == (null);
            // Adds the derived bits for the null or non-null case to the local copy only. Of these
            // bits, only 0x100, meaning non-null, is tested later; it decides whether
            // canNavigateBetweenQuestions is read.
            if ((dirtyFlags & 0xcL) != 0) {
                if (settingsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(settings.showHints)
            settingsShowHintsViewVISIBLEViewGONE1 = androidx.databinding.ViewDataBinding.safeUnbox(settingsShowHints);
            // read settings == null ? View.GONE : View.VISIBLE
            settingsNullViewVISIBLEViewGONE = ((settingsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if ((dirtyFlags & 0xcL) != 0) {
                if (settingsShowHintsViewVISIBLEViewGONE1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read settings.showHints ? View.VISIBLE : View.GONE
            settingsShowHintsViewVISIBLEViewGONE = ((settingsShowHintsViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This runs on every pass, including LiveData-only passes, so the choice of timer follows
        // the current settings.
        if (settings != null) {
            // read settings.questionByQuestionType
            settingsIsQuestionByQuestionType = settings.isQuestionByQuestionType();
        }
        // Sets 0x800 when the mode is question by question and 0x400 otherwise. Exactly one of the
        // two timer blocks below then runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if (settingsIsQuestionByQuestionType) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    if ((dirtyFlags & 0x800L) != 0) {
        if (settings != null) {
            // read settings.questionTimeLeftTimeLiveData
            settingsQuestionTimeLeftTimeLiveData = settings.getQuestionTimeLeftTimeLiveData();
        }
        // Observes the per-question timer in slot 0, so that its changes come back through
        // onFieldChange as bit 0x1.
        updateLiveDataRegistration(0, settingsQuestionTimeLeftTimeLiveData);


        if (settingsQuestionTimeLeftTimeLiveData != null) {
            // read settings.questionTimeLeftTimeLiveData.getValue()
            settingsQuestionTimeLeftTimeLiveDataGetValue = settingsQuestionTimeLeftTimeLiveData.getValue();
        }
    }
    if ((dirtyFlags & 0x400L) != 0) {
        if (settings != null) {
            // read settings.timeLeftTimeLiveData
            settingsTimeLeftTimeLiveData = settings.getTimeLeftTimeLiveData();
        }
        // Observes the overall timer in slot 1, so that its changes come back as bit 0x2.
        updateLiveDataRegistration(1, settingsTimeLeftTimeLiveData);


        if (settingsTimeLeftTimeLiveData != null) {
            // read settings.timeLeftTimeLiveData.getValue()
            settingsTimeLeftTimeLiveDataGetValue = settingsTimeLeftTimeLiveData.getValue();
        }
    }

    // canNavigateBetweenQuestions is called only when settings is non-null. Bit 0x100 guarantees
    // this.
    if ((dirtyFlags & 0x100L) != 0) {

                if (settings != null) {
                    // read settings.canNavigateBetweenQuestions()
                    settingsCanNavigateBetweenQuestions = settings.canNavigateBetweenQuestions();
                }
    }
    if ((dirtyFlags & 0xcL) != 0) {

                // read settings == null || settings.canNavigateBetweenQuestions()
                buttonFragmentSolveAssignmentsPreviousEnable = settingsNull || settingsCanNavigateBetweenQuestions;
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // In question-by-question mode, the per-question value replaces the overall value. For
        // example, if the question timer holds a value and the mode flag is true, mboundView2
        // shows that value, and the overall timer is neither read nor observed on this pass.
        if (settingsIsQuestionByQuestionType) {
            settingsTimeLeftTimeLiveDataGetValue = settingsQuestionTimeLeftTimeLiveDataGetValue;
        }
    }

    // These three views change only under mask 0xc. A timer tick leaves them untouched.
    if ((dirtyFlags & 0xcL) != 0) {

        this.buttonFragmentSolveAssignmentsPrevious.setEnabled(buttonFragmentSolveAssignmentsPreviousEnable);
        this.mboundView1.setVisibility(settingsNullViewVISIBLEViewGONE);
        this.textViewFragmentSolveAssignmentShowHint.setVisibility(settingsShowHintsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // If the chosen LiveData is null or holds no value, null is passed here and the text view
        // is given no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingsTimeLeftTimeLiveDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): settings.questionTimeLeftTimeLiveData
      flag 1 (0x2L): settings.timeLeftTimeLiveData
      flag 2 (0x4L): settings
      flag 3 (0x8L): null
      flag 4 (0x10L): settings.showHints false
      flag 5 (0x20L): settings.showHints true
      flag 6 (0x40L): settings != null
      flag 7 (0x80L): settings == null
      flag 8 (0x100L): settings != null, reads settings.canNavigateBetweenQuestions()
      flag 9 (0x200L): settings == null
      flag 10 (0x400L): settings.questionByQuestionType false
      flag 11 (0x800L): settings.questionByQuestionType true
    flag mapping end*/
}
