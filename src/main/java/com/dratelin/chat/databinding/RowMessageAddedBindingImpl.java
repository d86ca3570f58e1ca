/*
 * Shows the bound Message's body text inside a formatted label_added_to_group string, in the row's
 * one text view. setMessage and observable changes of the message set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock. It
 * rewrites the text only when bit 0x1 (message) or 0x2 (full invalidation) is set.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowMessageAddedBindingImpl extends RowMessageAddedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;

  public RowMessageAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped, the root and the text view; both id lookup tables are null, so no view
    // is found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowMessageAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: index 0, the message.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the text even before any message is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces the pending bits; 0x2 falls inside the 0x3 mask, so
      // the text is recomputed.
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.message == variableId) {
      setMessage((com.dratelin.data.models.chat.Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMessage(@Nullable com.dratelin.data.models.chat.Message Message) {
    // Moves the change listener from the old message to the new one, so later changes of this
    // message reach onFieldChange with local id 0.
    updateRegistration(0, Message);
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMessage((com.dratelin.data.models.chat.Message) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessage(com.dratelin.data.models.chat.Message Message, int fieldId) {
    // Only a whole-object change (BR._all) marks the row dirty; any other property id returns
    // false and leaves the text as it is.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change made while this pass runs sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxMessageBodyText = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxStringLabelAddedToGroupAndroidxDatabindingViewDataBindingSafeUnboxMessageBodyText = null;
    com.dratelin.data.models.chat.MessageBody messageBody = null;
    com.dratelin.data.models.chat.Message message = mMessage;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the body and its text null; getString is still called,
                // with null as the format argument.
                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                }


                // Re-registers the listener on the current message, keeping observation in step
                // with mMessage.
                updateRegistration(0, message);

                if (messageBody != null) {
                    // read message.body.text
                    androidxDatabindingViewDataBindingSafeUnboxMessageBodyText = messageBody.getText();
                }


                // read @string/label_added_to_group formatted with message.body.text
                androidxDatabindingViewDataBindingSafeUnboxStringLabelAddedToGroupAndroidxDatabindingViewDataBindingSafeUnboxMessageBodyText = getRoot().getContext().getString(R.string.label_added_to_group, androidxDatabindingViewDataBindingSafeUnboxMessageBodyText);
    }
    // Example: invalidateAll sets 0x2, and 0x2 & 0x3 = 0x2, so the text view is written on the
    // first pass.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStringLabelAddedToGroupAndroidxDatabindingViewDataBindingSafeUnboxMessageBodyText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): null
    flag mapping end*/
}
