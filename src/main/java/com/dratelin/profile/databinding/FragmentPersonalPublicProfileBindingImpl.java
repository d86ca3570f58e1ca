/*
 * Binds one PublicProfileWrapper to a scrolling profile screen. It fills six text views from the
 * profile's strings and loads the profile picture through the BindingAdapters circle-image
 * adapter. It also shows or hides four social buttons and two input layouts according to the
 * profile's showing...InPublicProfile strings. setPublicProfile and invalidateAll only mark bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits under the
 * object's lock, reads every value from the profile once, and pushes them all to the views. A null
 * profile binds null texts and a null image URL, and leaves every toggled view visible.
 */
package com.dratelin.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.profile.BR;
import com.dratelin.profile.R;

public class FragmentPersonalPublicProfileBindingImpl extends FragmentPersonalPublicProfileBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 19 of the bindings array, so mapBindings can place those views
     * by id lookup; every slot here must stay below the array size of 20 passed in the public
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_fragment_score, 14);
        sViewsWithIds.put(R.id.personal_fragment_contact, 15);
        sViewsWithIds.put(R.id.personal_fragment_text_input_address, 16);
        sViewsWithIds.put(R.id.personal_linear_phone_city, 17);
        sViewsWithIds.put(R.id.personal_fragment_text_input_phone, 18);
        sViewsWithIds.put(R.id.personal_linear_social_media, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Walks the inflated view tree once into a 20-slot array, where slot 0 is the root
     * NestedScrollView and slots 14 to 19 come from sViewsWithIds. It then hands that array to the
     * private constructor.
     */
    public FragmentPersonalPublicProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, passes the typed views to the superclass, clears their
     * lookup tags and schedules the first bind.
     */
    private FragmentPersonalPublicProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast must follow the superclass constructor's parameter order, and
        // each index must name that view's slot. A wrong index either throws ClassCastException
        // here or wires a field to another view of the same type. The 0 is the count of observable
        // local fields, which matches onFieldChange never reacting to one.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Fails at construction, not at the first bind, when the binding component is missing,
        // because executeBindings calls mBindingComponent.getBindingAdapters() for the profile
        // image.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Marks every bit dirty during setup; invalidateAll at the end of the constructor narrows
        // this to the invalidate-all bit 0x2, which still passes the 0x3 test in executeBindings.
        this.mDirtyFlags = -1;
        // Clears the tag each bound view carried for mapBindings, so the views' tags are free once
        // the array is built.
        this.facebookButton.setTag(null);
        this.instagramButton.setTag(null);
        this.linkedinButton.setTag(null);
        // Slot 0 is the layout's root view; a root of any other type fails this cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.personalFragmentEditTextAddress.setTag(null);
        this.personalFragmentEditTextCity.setTag(null);
        this.personalFragmentEditTextEmail.setTag(null);
        this.personalFragmentEditTextPhone.setTag(null);
        this.personalFragmentImage.setTag(null);
        this.personalFragmentName.setTag(null);
        this.personalFragmentSchoolName.setTag(null);
        this.personalFragmentTextInputCity.setTag(null);
        this.personalFragmentTextInputEmail.setTag(null);
        this.twitterButton.setTag(null);
        // Ties this binding to the root view so the binding library can later find the binding
        // from that view.
        setRootTag(root);
        // Schedules the first pass, so the views get the null-profile state (null texts, every
        // toggled view visible) even before setPublicProfile is called.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Replacing the flags with 0x2 drops a pending 0x1 bit, which loses
     * nothing because executeBindings treats either bit alike and rereads mPublicProfile.
     */
    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and zeroes mDirtyFlags under the same monitor;
        // unlocked, a bit set here could be wiped before any pass saw it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed: true for any nonzero flag, such as 0x1 right after
     * setPublicProfile, and false once executeBindings has reset the field to 0.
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
     * Generic setter keyed by BR id that accepts only BR.publicProfile and then returns true. Any
     * other id changes nothing and returns false, so callers can offer variables this layout does
     * not declare. An object that is not a PublicProfileWrapper fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.publicProfile == variableId) {
                setPublicProfile((com.dratelin.data.models.profile.PublicProfileWrapper) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        /**
         * Stores the new profile before setting bit 0x1, so the pass that bit triggers reads the
         * new reference. Null is accepted and binds the empty state. Each call schedules a rebind,
         * even when the same object is passed again.
         */
        public void setPublicProfile(@Nullable com.dratelin.data.models.profile.PublicProfileWrapper PublicProfile) {
            this.mPublicProfile = PublicProfile;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Lets callbacks registered on this binding observe the change to publicProfile.
            notifyPropertyChanged(BR.publicProfile);
            super.requestRebind();
        }

    /**
     * No observable local fields are registered, because the superclass got a count of 0, so there
     * is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the flags, derives every text and visibility from the
     * profile, and writes them to the views only when the profile changed or a full rebind was
     * asked for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setPublicProfile arriving during
        // this pass sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean publicProfileShowingInstagramInPublicProfileEqualsZero = false;
        java.lang.String publicProfileShowingBornInPublicProfile = null;
        boolean publicProfileShowingEmailInPublicProfileEqualsZero = false;
        int publicProfileShowingLinkedinInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;
        java.lang.String publicProfileEmail = null;
        java.lang.String publicProfilePlaceOfBirth = null;
        java.lang.String publicProfileProfilePicture = null;
        java.lang.String publicProfileAboutMe = null;
        com.dratelin.data.binding.BindingAdapters bindingAdapters = null;
        int publicProfileShowingFacebookInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;
        java.lang.String publicProfileShowingLinkedinInPublicProfile = null;
        java.lang.String publicProfileShowingTwitterInPublicProfile = null;
        java.lang.String publicProfileSchoolName = null;
        java.lang.String publicProfileShowingFacebookInPublicProfile = null;
        // Reads mPublicProfile once into a local, so a concurrent setter cannot swap the object
        // halfway through the pass.
        com.dratelin.data.models.profile.PublicProfileWrapper publicProfile = mPublicProfile;
        int publicProfileShowingInstagramInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;
        boolean publicProfileShowingTwitterInPublicProfileEqualsZero = false;
        boolean publicProfileShowingLinkedinInPublicProfileEqualsZero = false;
        boolean publicProfileShowingBornInPublicProfileEqualsZero = false;
        boolean publicProfileShowingFacebookInPublicProfileEqualsZero = false;
        java.lang.String publicProfileShowingInstagramInPublicProfile = null;
        java.lang.String publicProfileDateOfBirth = null;
        java.lang.String publicProfileShowingEmailInPublicProfile = null;
        int publicProfileShowingEmailInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;
        int publicProfileShowingBornInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;
        java.lang.String publicProfileName = null;
        int publicProfileShowingTwitterInPublicProfileEqualsZeroViewGONEViewVISIBLE = 0;

        // The 0x3 mask covers both triggers: bit 0x1 from setPublicProfile and bit 0x2 from
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, every string below stays null and every ...EqualsZero flag
                // stays false.
                if (publicProfile != null) {
                    // read publicProfile.showingInstagramInPublicProfile
                    publicProfileShowingInstagramInPublicProfile = publicProfile.getShowingInstagramInPublicProfile();
                    // read publicProfile.showingBornInPublicProfile
                    publicProfileShowingBornInPublicProfile = publicProfile.getShowingBornInPublicProfile();
                    // read publicProfile.placeOfBirth
                    publicProfilePlaceOfBirth = publicProfile.getPlaceOfBirth();
                    // read publicProfile.aboutMe
                    publicProfileAboutMe = publicProfile.getAboutMe();
                    // read publicProfile.showingTwitterInPublicProfile
                    publicProfileShowingTwitterInPublicProfile = publicProfile.getShowingTwitterInPublicProfile();
                    // read publicProfile.name
                    publicProfileName = publicProfile.getName();
                    // read publicProfile.dateOfBirth
                    publicProfileDateOfBirth = publicProfile.getDateOfBirth();
                    // read publicProfile.showingFacebookInPublicProfile
                    publicProfileShowingFacebookInPublicProfile = publicProfile.getShowingFacebookInPublicProfile();
                    // read publicProfile.showingEmailInPublicProfile
                    publicProfileShowingEmailInPublicProfile = publicProfile.getShowingEmailInPublicProfile();
                    // read publicProfile.schoolName
                    publicProfileSchoolName = publicProfile.getSchoolName();
                    // read publicProfile.email
                    publicProfileEmail = publicProfile.getEmail();
                    // read publicProfile.profilePicture
                    publicProfileProfilePicture = publicProfile.getProfilePicture();
                    // read publicProfile.showingLinkedinInPublicProfile
                    publicProfileShowingLinkedinInPublicProfile = publicProfile.getShowingLinkedinInPublicProfile();
                }


                // Each toggle string is tested only when non-null, and only "0" counts as hidden.
                // For example, "0" gives true and later View.GONE, while "1", an empty string or
                // null give false and View.VISIBLE.
                if (publicProfileShowingInstagramInPublicProfile != null) {
                    // read publicProfile.showingInstagramInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingInstagramInPublicProfileEqualsZero = publicProfileShowingInstagramInPublicProfile.equalsIgnoreCase("0");
                }
                if (publicProfileShowingBornInPublicProfile != null) {
                    // read publicProfile.showingBornInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingBornInPublicProfileEqualsZero = publicProfileShowingBornInPublicProfile.equalsIgnoreCase("0");
                }
                if (publicProfileShowingTwitterInPublicProfile != null) {
                    // read publicProfile.showingTwitterInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingTwitterInPublicProfileEqualsZero = publicProfileShowingTwitterInPublicProfile.equalsIgnoreCase("0");
                }
                if (publicProfileShowingFacebookInPublicProfile != null) {
                    // read publicProfile.showingFacebookInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingFacebookInPublicProfileEqualsZero = publicProfileShowingFacebookInPublicProfile.equalsIgnoreCase("0");
                }
                if (publicProfileShowingEmailInPublicProfile != null) {
                    // read publicProfile.showingEmailInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingEmailInPublicProfileEqualsZero = publicProfileShowingEmailInPublicProfile.equalsIgnoreCase("0");
                }
                if (publicProfileShowingLinkedinInPublicProfile != null) {
                    // read publicProfile.showingLinkedinInPublicProfile.equalsIgnoreCase("0")
                    publicProfileShowingLinkedinInPublicProfileEqualsZero = publicProfileShowingLinkedinInPublicProfile.equalsIgnoreCase("0");
                }


            // Records which branch each toggle took in the local copy of the flags, using the bit
            // pairs in the flag mapping below; for Instagram that is 0x20 when hidden and 0x10
            // when shown. These bits change only the local dirtyFlags, never mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingInstagramInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingBornInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingTwitterInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingFacebookInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingEmailInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(publicProfileShowingLinkedinInPublicProfileEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read publicProfile.showingInstagramInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingInstagramInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingInstagramInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read publicProfile.showingFacebookInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingFacebookInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingFacebookInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read publicProfile.showingBornInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingBornInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingBornInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read publicProfile.showingEmailInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingEmailInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingEmailInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read publicProfile.showingTwitterInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingTwitterInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingTwitterInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read publicProfile.showingLinkedinInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            publicProfileShowingLinkedinInPublicProfileEqualsZeroViewGONEViewVISIBLE = ((publicProfileShowingLinkedinInPublicProfileEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the values under the same 0x3 test. Hidden views use View.GONE, so they take no
        // space in the layout; for example, showingTwitterInPublicProfile "0" collapses
        // twitterButton, while null leaves it visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.facebookButton.setVisibility(publicProfileShowingFacebookInPublicProfileEqualsZeroViewGONEViewVISIBLE);
            this.instagramButton.setVisibility(publicProfileShowingInstagramInPublicProfileEqualsZeroViewGONEViewVISIBLE);
            this.linkedinButton.setVisibility(publicProfileShowingLinkedinInPublicProfileEqualsZeroViewGONEViewVISIBLE);
            // The four edit texts receive, in order, aboutMe, placeOfBirth, email and dateOfBirth;
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextAddress, publicProfileAboutMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextCity, publicProfilePlaceOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextEmail, publicProfileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentEditTextPhone, publicProfileDateOfBirth);

            // The constructor already required a non-null component, so this lookup has a target;
            // setCircleImageUrl gets the picture URL as is, null included.
            bindingAdapters = this.mBindingComponent.getBindingAdapters();
            bindingAdapters.setCircleImageUrl(this.personalFragmentImage, publicProfileProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentName, publicProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personalFragmentSchoolName, publicProfileSchoolName);
            // The city and email input layouts follow showingBornInPublicProfile and
            // showingEmailInPublicProfile, under the same rule that "0" means GONE.
            this.personalFragmentTextInputCity.setVisibility(publicProfileShowingBornInPublicProfileEqualsZeroViewGONEViewVISIBLE);
            this.personalFragmentTextInputEmail.setVisibility(publicProfileShowingEmailInPublicProfileEqualsZeroViewGONEViewVISIBLE);
            this.twitterButton.setVisibility(publicProfileShowingTwitterInPublicProfileEqualsZeroViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicProfile
        flag 1 (0x2L): null flag
        flag 2 (0x4L): publicProfile.showingFacebookInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 3 (0x8L): publicProfile.showingFacebookInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 4 (0x10L): publicProfile.showingInstagramInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): publicProfile.showingInstagramInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): publicProfile.showingTwitterInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 7 (0x80L): publicProfile.showingTwitterInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 8 (0x100L): publicProfile.showingBornInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 9 (0x200L): publicProfile.showingBornInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 10 (0x400L): publicProfile.showingLinkedinInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 11 (0x800L): publicProfile.showingLinkedinInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): publicProfile.showingEmailInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): publicProfile.showingEmailInPublicProfile.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
