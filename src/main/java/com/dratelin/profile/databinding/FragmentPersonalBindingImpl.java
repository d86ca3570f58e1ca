/*
 * Shows a User on the personal profile layout: nine editable text fields, three header text views
 * and a circular profile image are filled from the user's getters. setUser, or setVariable with
 * BR.user, stores the user, sets a dirty bit and requests a rebind. executeBindings later copies
 * and clears the dirty bits under a lock, reads each user value once, treating a null user or null
 * score info as null text, and writes all the views. The static id table and the private
 * constructor decide which array slot each view lands in. The image goes through the
 * BindingAdapters component, which the constructor checks for first.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    /**
     * Stays null, so mapBindings is told this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for slots 14 to 31. Slots 0 to 13 are
     * not listed here, yet the constructor still reads them from the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_user_image, 14);
        sViewsWithIds.put(R.id.progress_bar_fragment_profile_user_image, 15);
        sViewsWithIds.put(R.id.public_profile_section, 16);
        sViewsWithIds.put(R.id.public_profile_button, 17);
        sViewsWithIds.put(R.id.personal_linear_first_second, 18);
        sViewsWithIds.put(R.id.personal_fragment_text_input_first_name, 19);
        sViewsWithIds.put(R.id.personal_fragment_text_input_second_name, 20);
        sViewsWithIds.put(R.id.personal_linear_third_forth, 21);
        sViewsWithIds.put(R.id.personal_fragment_text_input_third_name, 22);
        sViewsWithIds.put(R.id.personal_fragment_text_input_fourth_name, 23);
        sViewsWithIds.put(R.id.personal_fragment_text_input_about_me, 24);
        sViewsWithIds.put(R.id.personal_fragment_contact, 25);
        sViewsWithIds.put(R.id.personal_fragment_text_input_address, 26);
        sViewsWithIds.put(R.id.personal_linear_phone_city, 27);
        sViewsWithIds.put(R.id.personal_fragment_text_input_phone, 28);
        sViewsWithIds.put(R.id.personal_fragment_text_input_city, 29);
        sViewsWithIds.put(R.id.personal_fragment_text_input_email, 30);
        // Slot 31 is the highest index used, which is why the public constructor asks mapBindings
        // for a 32-entry array.
        sViewsWithIds.put(R.id.button_profile_submit, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Collects the views under root into a 32-slot array, then hands that array to the private
     * constructor.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order slot by slot; a swapped
     * index gives the wrong view or a ClassCastException. The 0 means no observable fields are
     * tracked, which matches onFieldChange ignoring every change.
     */
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Checks that a binding component was supplied before any binding runs, because
        // executeBindings calls mBindingComponent.getBindingAdapters() for the profile image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags the layout used to mark views that take bound values, for the root and
        // each bound view below.
        this.mboundView0.setTag(null);
        this.personalFragmentEditTextAboutMe.setTag(null);
        this.personalFragmentEditTextAddress.setTag(null);
        this.personalFragmentEditTextCity.setTag(null);
        this.personalFragmentEditTextEmail.setTag(null);
        this.personalFragmentEditTextFirstName.setTag(null);
        this.personalFragmentEditTextFourthName.setTag(null);
        this.personalFragmentEditTextPhone.setTag(null);
        this.personalFragmentEditTextSecondName.setTag(null);
        this.personalFragmentEditTextThirdName.setTag(null);
        this.personalFragmentImage.setTag(null);
        this.personalFragmentName.setTag(null);
        this.personalFragmentSchoolName.setTag(null);
        this.personalFragmentScore.setTag(null);
        // Links this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setUser is never called.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2 rather than adding it, so a pending 0x1 is dropped. This
     * loses nothing, because executeBindings tests both bits together with 0x3 and rebinds
     * everything either way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains. The flags are cleared only at the start of
     * executeBindings.
     */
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
     * Accepts only BR.user and returns false for any other id without changing state. For BR.user,
     * a value that is not a User fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.dratelin.data.models.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is allowed; the next bind then sets every text to null and passes a null image
     * URL. The order is: store the field, set bit 0x1 under the lock, notify listeners of BR.user,
     * then schedule the rebind.
     */
    public void setUser(@Nullable com.dratelin.data.models.user.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    /**
     * No fields are observed, so changes made inside a User object show up only after setUser or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a bit set by another thread during this pass
     * is kept for the next pass and not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mUser once, so a setUser call made during this pass cannot mix values from two
        // different users.
        com.dratelin.data.models.user.User userObject = mUser;
        java.lang.String userGrandFatherName = null;
        java.lang.String userBio = null;
        com.dratelin.data.models.score.ScoreInfo userScoreInfo = null;
        java.lang.String userScoreInfoUserScore = null;
        java.lang.String userImageUrl = null;
        java.lang.String userFatherName = null;
        java.lang.String userSchoolName = null;
        java.lang.String userEmail = null;
        java.lang.String userPlaceOfBirthCity = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userAddress = null;
        java.lang.String userFirstName = null;
        java.lang.String userFamilyName = null;
        java.lang.String userFullName = null;

        // 0x3 covers both the user bit and the invalidate bit. For example, after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, every local stays null.
                if (userObject != null) {
                    // read user.grandFatherName
                    userGrandFatherName = userObject.getGrandFatherName();
                    // read user.bio
                    userBio = userObject.getBio();
                    // read user.scoreInfo
                    userScoreInfo = userObject.getScoreInfo();
                    // read user.imageUrl
                    userImageUrl = userObject.getImageUrl();
                    // read user.fatherName
                    userFatherName = userObject.getFatherName();
                    // read user.schoolName
                    userSchoolName = userObject.getSchoolName();
                    // read user.email
                    userEmail = userObject.getEmail();
                    // read user.placeOfBirthCity
                    userPlaceOfBirthCity = userObject.getPlaceOfBirthCity();
                    // read user.phoneNumber
                    userPhoneNumber = userObject.getPhoneNumber();
                    // read user.address
                    userAddress = userObject.getAddress();
                    // read user.firstName
                    userFirstName = userObject.getFirstName();
                    // read user.familyName
                    userFamilyName = userObject.getFamilyName();
                    // read user.fullName
                    userFullName = userObject.getFullName();
                }


                // The score is read only when score info exists; otherwise the score text is set
                // to null.
                if (userScoreInfo != null) {
                    // read user.scoreInfo.userScore
                    userScoreInfoUserScore = userScoreInfo.getUserScore();
                }
        }
        // Uses the same mask as the read step, so every view is written in the same pass that read
        // its value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAboutMe, userBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAddress, userAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextCity, userPlaceOfBirthCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextEmail, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextFirstName, userFirstName);
            // The four name fields take first name, father name, grandfather name and family name:
            // Second shows fatherName, Third shows grandFatherName and Fourth shows familyName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextFourthName, userFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextPhone, userPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextSecondName, userFatherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextThirdName, userGrandFatherName);

            // Unlike the texts, which use the stock TextViewBindingAdapter, the image URL goes
            // through the component's BindingAdapters.setCircleImageUrl.
            this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.personalFragmentImage, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentName, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentSchoolName, userSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentScore, userScoreInfoUserScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
