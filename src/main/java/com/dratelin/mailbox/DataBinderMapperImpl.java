/*
 * Maps this module's nine data-binding layouts to their binding classes and back. getDataBinder
 * turns an R.layout ID into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag and constructs the matching binding implementation. getLayoutId does the
 * reverse, from tag to R.layout ID, and convertBrIdToString turns a binding property ID into its
 * name. collectDependencies lists the mappers of the libraries this module builds on, so layouts
 * not handled here can be resolved by them. The two lookup tables in nested classes are built the
 * first time they are read.
 */
package com.dratelin.mailbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.mailbox.databinding.ActivityComposeBindingImpl;
import com.dratelin.mailbox.databinding.ActivityRecipientBindingImpl;
import com.dratelin.mailbox.databinding.FragmentMailboxDetailsBindingImpl;
import com.dratelin.mailbox.databinding.InboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.OutboxListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.RecipientListRowItemBindingImpl;
import com.dratelin.mailbox.databinding.RowDraftItemBindingImpl;
import com.dratelin.mailbox.databinding.RowMailboxAttachmentBindingImpl;
import com.dratelin.mailbox.databinding.TrashListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 9. 0 is left out because SparseIntArray.get returns 0 for a missing
   * key, so a 0 result means the layout is not one of these nine.
   */
  private static final int LAYOUT_ACTIVITYCOMPOSE = 1;

  private static final int LAYOUT_ACTIVITYRECIPIENT = 2;

  private static final int LAYOUT_FRAGMENTMAILBOXDETAILS = 3;

  private static final int LAYOUT_INBOXLISTROWITEM = 4;

  private static final int LAYOUT_OUTBOXLISTROWITEM = 5;

  private static final int LAYOUT_RECIPIENTLISTROWITEM = 6;

  private static final int LAYOUT_ROWDRAFTITEM = 7;

  private static final int LAYOUT_ROWMAILBOXATTACHMENT = 8;

  private static final int LAYOUT_TRASHLISTROWITEM = 9;

  /**
   * Sized for the nine layouts. It is filled once when the class is initialised and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipient, LAYOUT_ACTIVITYRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mailbox_details, LAYOUT_FRAGMENTMAILBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inbox_list_row_item, LAYOUT_INBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outbox_list_row_item, LAYOUT_OUTBOXLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipient_list_row_item, LAYOUT_RECIPIENTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_draft_item, LAYOUT_ROWDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mailbox_attachment, LAYOUT_ROWMAILBOXATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trash_list_row_item, LAYOUT_TRASHLISTROWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.row_draft_item yields 7 and reaches the LAYOUT_ROWDRAFTITEM case. A
    // layout from another module yields 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a tag naming its layout. Without it the view
      // cannot be matched, so this fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPOSE: {
          // Only the exact tag with the _0 suffix is accepted. A view of the right layout with any
          // other tag throws IllegalArgumentException instead of returning null, so a mismatched
          // inflated view shows up immediately.
          if ("layout/activity_compose_0".equals(tag)) {
            return new ActivityComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECIPIENT: {
          if ("layout/activity_recipient_0".equals(tag)) {
            return new ActivityRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAILBOXDETAILS: {
          if ("layout/fragment_mailbox_details_0".equals(tag)) {
            return new FragmentMailboxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mailbox_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INBOXLISTROWITEM: {
          if ("layout/inbox_list_row_item_0".equals(tag)) {
            return new InboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTBOXLISTROWITEM: {
          if ("layout/outbox_list_row_item_0".equals(tag)) {
            return new OutboxListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for outbox_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECIPIENTLISTROWITEM: {
          if ("layout/recipient_list_row_item_0".equals(tag)) {
            return new RecipientListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipient_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAFTITEM: {
          if ("layout/row_draft_item_0".equals(tag)) {
            return new RowDraftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_draft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAILBOXATTACHMENT: {
          if ("layout/row_mailbox_attachment_0".equals(tag)) {
            return new RowMailboxAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mailbox_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRASHLISTROWITEM: {
          if ("layout/trash_list_row_item_0".equals(tag)) {
            return new TrashListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trash_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the name table is built only when this class is first touched, on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Local table of 29 entries for IDs 0 through 28. Its numbering is its own, and it is what
      // convertBrIdToString reads.
      sKeys.put(0, "_all");
      sKeys.put(1, "playingProgress");
      sKeys.put(2, "maxProgress");
      sKeys.put(3, "showProgress");
      sKeys.put(4, "errorMessage");
      sKeys.put(5, "icon");
      sKeys.put(6, "error");
      sKeys.put(7, "enabled");
      sKeys.put(8, "currentTime");
      sKeys.put(9, "deleting");
      sKeys.put(10, "progress");
      sKeys.put(11, "uploading");
      sKeys.put(12, "state");
      sKeys.put(13, "selected");
      sKeys.put(14, "group");
      sKeys.put(15, "selectedPosition");
      sKeys.put(16, "currentPosition");
      sKeys.put(17, "text");
      sKeys.put(18, "role");
      sKeys.put(19, "outbox");
      sKeys.put(20, "trash");
      sKeys.put(21, "args");
      sKeys.put(22, "hasAttachment");
      sKeys.put(23, "mailboxattachment");
      sKeys.put(24, "recipients");
      sKeys.put(25, "draft");
      sKeys.put(26, "recipient");
      sKeys.put(27, "inbox");
      sKeys.put(28, "user");
    }
  }

  /**
   * Built lazily in the same way as InnerBrLookup. Its keys are the same nine tags that
   * getDataBinder checks, each mapped to its R.layout ID.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_compose_0", R.layout.activity_compose);
      sKeys.put("layout/activity_recipient_0", R.layout.activity_recipient);
      sKeys.put("layout/fragment_mailbox_details_0", R.layout.fragment_mailbox_details);
      sKeys.put("layout/inbox_list_row_item_0", R.layout.inbox_list_row_item);
      sKeys.put("layout/outbox_list_row_item_0", R.layout.outbox_list_row_item);
      sKeys.put("layout/recipient_list_row_item_0", R.layout.recipient_list_row_item);
      sKeys.put("layout/row_draft_item_0", R.layout.row_draft_item);
      sKeys.put("layout/row_mailbox_attachment_0", R.layout.row_mailbox_attachment);
      sKeys.put("layout/trash_list_row_item_0", R.layout.trash_list_row_item);
    }
  }
}
