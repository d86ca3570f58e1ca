/*
 * Turns an inflated view plus an Android layout resource id into the matching data-binding object
 * for nineteen chat row layouts. It also answers the other lookups the binding framework asks of a
 * mapper. A layout id is first translated through sLocalLayouts into a small local constant. The
 * switch in getDataBinder then checks the view's tag against the one string expected for that
 * layout and constructs that layout's binding class. getLayoutId goes the other way, from a tag
 * string to the layout id, and convertBrIdToString turns a numeric binding property id into its
 * name, each backed by a nested lookup table built on first use.
 */
package com.dratelin.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.chat.databinding.RowMessageAddedBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageRemovedBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoSenderBindingImpl;
import com.dratelin.chat.databinding.RowThreadBindingImpl;
import com.dratelin.chat.databinding.RowThreadBlockUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout must appear in three places kept in step: a LAYOUT_ constant put into
 * sLocalLayouts, a tag key in InnerLayoutIdLookup, and a case in the single-view switch. Leaving
 * one out makes that layout end at null or at a lookup miss of 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 19 with no gaps, and 0 is never used. SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private final static int LAYOUT_ROWMESSAGEADDED = 1;

  private final static int LAYOUT_ROWMESSAGEAUDIORECEIVER = 2;

  private final static int LAYOUT_ROWMESSAGEAUDIOSENDER = 3;

  private final static int LAYOUT_ROWMESSAGEDOCUMENTRECEIVER = 4;

  private final static int LAYOUT_ROWMESSAGEDOCUMENTSENDER = 5;

  private final static int LAYOUT_ROWMESSAGEIMAGERECEIVER = 6;

  private final static int LAYOUT_ROWMESSAGEIMAGESENDER = 7;

  private final static int LAYOUT_ROWMESSAGEOTHERSRECEIVER = 8;

  private final static int LAYOUT_ROWMESSAGEOTHERSSENDER = 9;

  private final static int LAYOUT_ROWMESSAGEREMOVED = 10;

  private final static int LAYOUT_ROWMESSAGETEXTRECEIVER = 11;

  private final static int LAYOUT_ROWMESSAGETEXTSENDER = 12;

  private final static int LAYOUT_ROWMESSAGEVIDEORECEIVER = 13;

  private final static int LAYOUT_ROWMESSAGEVIDEOSENDER = 14;

  private final static int LAYOUT_ROWTHREAD = 15;

  private final static int LAYOUT_ROWTHREADBLOCKUSER = 16;

  private final static int LAYOUT_ROWTHREADGROUPINFOUSER = 17;

  private final static int LAYOUT_ROWTHREADGROUPUSER = 18;

  private final static int LAYOUT_ROWTHREADUSER = 19;

  /**
   * Keyed by the R.layout resource id and valued by the LAYOUT_ constants. The 19 passed in is
   * only the starting capacity, matching the nineteen entries put in below.
   */
  private static final SparseIntArray sLocalLayouts = new SparseIntArray(19);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. A sparse
    // array holds the resource ids without needing them to be small or contiguous.
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_added, LAYOUT_ROWMESSAGEADDED);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_audio_receiver, LAYOUT_ROWMESSAGEAUDIORECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_audio_sender, LAYOUT_ROWMESSAGEAUDIOSENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_document_receiver, LAYOUT_ROWMESSAGEDOCUMENTRECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_document_sender, LAYOUT_ROWMESSAGEDOCUMENTSENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_image_receiver, LAYOUT_ROWMESSAGEIMAGERECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_image_sender, LAYOUT_ROWMESSAGEIMAGESENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_others_receiver, LAYOUT_ROWMESSAGEOTHERSRECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_others_sender, LAYOUT_ROWMESSAGEOTHERSSENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_removed, LAYOUT_ROWMESSAGEREMOVED);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_text_receiver, LAYOUT_ROWMESSAGETEXTRECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_text_sender, LAYOUT_ROWMESSAGETEXTSENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_video_receiver, LAYOUT_ROWMESSAGEVIDEORECEIVER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_message_video_sender, LAYOUT_ROWMESSAGEVIDEOSENDER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_thread, LAYOUT_ROWTHREAD);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_thread_block_user, LAYOUT_ROWTHREADBLOCKUSER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_thread_group_info_user, LAYOUT_ROWTHREADGROUPINFOUSER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_thread_group_user, LAYOUT_ROWTHREADGROUPUSER);
    sLocalLayouts.put(com.dratelin.chat.R.layout.row_thread_user, LAYOUT_ROWTHREADUSER);
  }

  /**
   * Kept in its own nested class so that, by Java's class-initialisation rules, the string table
   * is built only when getLayoutId first reads sKeys, not when the outer mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps the tag string a layout's root view carries, of the form "layout/<layout name>_0", to
     * that layout's R.layout id. It covers the same nineteen layouts as sLocalLayouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key equals the string the matching case in getDataBinder tests the tag with. So a tag
      // that getLayoutId resolves is also one that getDataBinder accepts for that layout.
      sKeys.put("layout/row_message_added_0", com.dratelin.chat.R.layout.row_message_added);
      sKeys.put("layout/row_message_audio_receiver_0", com.dratelin.chat.R.layout.row_message_audio_receiver);
      sKeys.put("layout/row_message_audio_sender_0", com.dratelin.chat.R.layout.row_message_audio_sender);
      sKeys.put("layout/row_message_document_receiver_0", com.dratelin.chat.R.layout.row_message_document_receiver);
      sKeys.put("layout/row_message_document_sender_0", com.dratelin.chat.R.layout.row_message_document_sender);
      sKeys.put("layout/row_message_image_receiver_0", com.dratelin.chat.R.layout.row_message_image_receiver);
      sKeys.put("layout/row_message_image_sender_0", com.dratelin.chat.R.layout.row_message_image_sender);
      sKeys.put("layout/row_message_others_receiver_0", com.dratelin.chat.R.layout.row_message_others_receiver);
      sKeys.put("layout/row_message_others_sender_0", com.dratelin.chat.R.layout.row_message_others_sender);
      sKeys.put("layout/row_message_removed_0", com.dratelin.chat.R.layout.row_message_removed);
      sKeys.put("layout/row_message_text_receiver_0", com.dratelin.chat.R.layout.row_message_text_receiver);
      sKeys.put("layout/row_message_text_sender_0", com.dratelin.chat.R.layout.row_message_text_sender);
      sKeys.put("layout/row_message_video_receiver_0", com.dratelin.chat.R.layout.row_message_video_receiver);
      sKeys.put("layout/row_message_video_sender_0", com.dratelin.chat.R.layout.row_message_video_sender);
      sKeys.put("layout/row_thread_0", com.dratelin.chat.R.layout.row_thread);
      sKeys.put("layout/row_thread_block_user_0", com.dratelin.chat.R.layout.row_thread_block_user);
      sKeys.put("layout/row_thread_group_info_user_0", com.dratelin.chat.R.layout.row_thread_group_info_user);
      sKeys.put("layout/row_thread_group_user_0", com.dratelin.chat.R.layout.row_thread_group_user);
      sKeys.put("layout/row_thread_user_0", com.dratelin.chat.R.layout.row_thread_user);
    }
  }

  /**
   * Builds the binding for a single root view: the layout id picks the case, the view's tag must
   * name the same layout, and the binding class is constructed with the component and view.
   * Unknown layout ids give null, while a known layout with a missing or mismatched tag throws
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered in sLocalLayouts reads back as 0 here.
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    // Only ids from the static block pass this check. For example, an id absent from the table
    // gives 0, skips the whole block and ends at return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of the nineteen, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The layout id selects the case, and the tag then confirms which layout the view carries.
      // Both must agree for a binding to be built.
      switch(localizedLayoutId) {
        case  LAYOUT_ROWMESSAGEADDED: {
          // The literal is the receiver of equals, so a tag of any non-String type, or a String
          // naming another layout, compares false and reaches the throw below.
          if("layout/row_message_added_0".equals(tag)) {
            return new RowMessageAddedBindingImpl(component, view);
          }
          // Example: a view passed with the row_message_added layout id but tagged
          // "layout/row_thread_0" lands in this case, fails the comparison, and throws with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for row_message_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIORECEIVER: {
          if("layout/row_message_audio_receiver_0".equals(tag)) {
            return new RowMessageAudioReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIOSENDER: {
          if("layout/row_message_audio_sender_0".equals(tag)) {
            return new RowMessageAudioSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTRECEIVER: {
          if("layout/row_message_document_receiver_0".equals(tag)) {
            return new RowMessageDocumentReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTSENDER: {
          if("layout/row_message_document_sender_0".equals(tag)) {
            return new RowMessageDocumentSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGERECEIVER: {
          if("layout/row_message_image_receiver_0".equals(tag)) {
            return new RowMessageImageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGESENDER: {
          if("layout/row_message_image_sender_0".equals(tag)) {
            return new RowMessageImageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSRECEIVER: {
          if("layout/row_message_others_receiver_0".equals(tag)) {
            return new RowMessageOthersReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSSENDER: {
          if("layout/row_message_others_sender_0".equals(tag)) {
            return new RowMessageOthersSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEREMOVED: {
          if("layout/row_message_removed_0".equals(tag)) {
            return new RowMessageRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTRECEIVER: {
          if("layout/row_message_text_receiver_0".equals(tag)) {
            return new RowMessageTextReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTSENDER: {
          if("layout/row_message_text_sender_0".equals(tag)) {
            return new RowMessageTextSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEORECEIVER: {
          if("layout/row_message_video_receiver_0".equals(tag)) {
            return new RowMessageVideoReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEOSENDER: {
          if("layout/row_message_video_sender_0".equals(tag)) {
            return new RowMessageVideoSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREAD: {
          // Traced: layoutId R.layout.row_thread gives local 15 from sLocalLayouts and lands here.
          // A tag equal to "layout/row_thread_0" then yields a new RowThreadBindingImpl over that
          // view.
          if("layout/row_thread_0".equals(tag)) {
            return new RowThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADBLOCKUSER: {
          if("layout/row_thread_block_user_0".equals(tag)) {
            return new RowThreadBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPINFOUSER: {
          if("layout/row_thread_group_info_user_0".equals(tag)) {
            return new RowThreadGroupInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPUSER: {
          if("layout/row_thread_group_user_0".equals(tag)) {
            return new RowThreadGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADUSER: {
          if("layout/row_thread_user_0".equals(tag)) {
            return new RowThreadUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in sLocalLayouts, since every case in the switch
    // either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It takes its tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, and unknown layout ids skip straight to the
    // null return.
    int localizedLayoutId = sLocalLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered layout the method ends at null once the tag
      // check passes. The only other outcome is the throw for a null tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, backed by InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not trigger
    // building its table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_thread_0" gives R.layout.row_thread, while "layout/row_thread_1" or any
    // unlisted string is absent, reads as null, and is reported as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal as an int unchecked would throw
    // NullPointerException on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its property name through InnerBrLookup. Ids without an entry
   * come back as null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other packages as this mapper's dependencies. Each call builds a
   * fresh list and fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below; adding another dependency only makes the list grow
    // past it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.filter.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like InnerLayoutIdLookup, a nested holder whose name table is built only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 25 entries, ids 0 to 24; the 26 is only the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Keys are the ids convertBrIdToString receives, and each name is returned exactly as
      // written here; for example, 22 gives "message" and 25 gives null.
      sKeys.put(0, "_all");
      sKeys.put(1, "selectable");
      sKeys.put(2, "playingProgress");
      sKeys.put(3, "maxProgress");
      sKeys.put(4, "showProgress");
      sKeys.put(5, "errorMessage");
      sKeys.put(6, "icon");
      sKeys.put(7, "error");
      sKeys.put(8, "enabled");
      sKeys.put(9, "currentTime");
      sKeys.put(10, "deleting");
      sKeys.put(11, "progress");
      sKeys.put(12, "uploading");
      sKeys.put(13, "state");
      sKeys.put(14, "selected");
      sKeys.put(15, "group");
      sKeys.put(16, "filterable");
      sKeys.put(17, "selectedPosition");
      sKeys.put(18, "currentPosition");
      sKeys.put(19, "text");
      sKeys.put(20, "threadGroupUser");
      sKeys.put(21, "thread");
      sKeys.put(22, "message");
      sKeys.put(23, "threadGroupInfoUser");
      sKeys.put(24, "user");
    }
  }
}
