/*
 * Maps the support module's six binding layouts to their generated binding classes for the data
 * binding runtime. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The inflated root view's tag is then checked against the expected
 * "layout/<name>_0" string, and only a match builds the binding; getLayoutId runs the other way,
 * from tag back to resource id. Property ids 0 to 20 translate to names through InnerBrLookup, and
 * collectDependencies returns five more mappers, including the storage module's, for layouts this
 * class does not know.
 */
package com.dratelin.support;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.databinding.FragmentAddSupportTicketBindingImpl;
import com.dratelin.support.databinding.FragmentSupportDetailsBindingImpl;
import com.dratelin.support.databinding.RowSupportAttachmentBindingImpl;
import com.dratelin.support.databinding.RowSupportBindingImpl;
import com.dratelin.support.databinding.RowSupportCommentBindingImpl;
import com.dratelin.support.databinding.SectionSupportDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to stay
   * free to mean that the layout is not one of these six.
   */
  private static final int LAYOUT_FRAGMENTADDSUPPORTTICKET = 1;

  private static final int LAYOUT_FRAGMENTSUPPORTDETAILS = 2;

  private static final int LAYOUT_ROWSUPPORT = 3;

  private static final int LAYOUT_ROWSUPPORTATTACHMENT = 4;

  private static final int LAYOUT_ROWSUPPORTCOMMENT = 5;

  private static final int LAYOUT_SECTIONSUPPORTDETAILS = 6;

  /**
   * Filled once by the static block below when the class initialises, before any getDataBinder
   * call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.fragment_add_support_ticket, LAYOUT_FRAGMENTADDSUPPORTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.fragment_support_details, LAYOUT_FRAGMENTSUPPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support, LAYOUT_ROWSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support_attachment, LAYOUT_ROWSUPPORTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.row_support_comment, LAYOUT_ROWSUPPORTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.support.R.layout.section_support_details, LAYOUT_SECTIONSUPPORTDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the resource id belongs to another module, and the method falls through
    // to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout listed here is expected to carry a tag on its root view; a null tag aborts
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDSUPPORTTICKET: {
          // Example: for R.layout.fragment_add_support_ticket the local id is 1, and only the
          // exact tag "layout/fragment_add_support_ticket_0" builds the binding. Any other tag,
          // such as one ending in _1, throws IllegalArgumentException with the received tag in the
          // message.
          if ("layout/fragment_add_support_ticket_0".equals(tag)) {
            return new FragmentAddSupportTicketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_support_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTDETAILS: {
          if ("layout/fragment_support_details_0".equals(tag)) {
            return new FragmentSupportDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORT: {
          if ("layout/row_support_0".equals(tag)) {
            return new RowSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTATTACHMENT: {
          if ("layout/row_support_attachment_0".equals(tag)) {
            return new RowSupportAttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTCOMMENT: {
          if ("layout/row_support_comment_0".equals(tag)) {
            return new RowSupportCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_support_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONSUPPORTDETAILS: {
          if ("layout/section_support_details_0".equals(tag)) {
            return new SectionSupportDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for section_support_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // The multi-view overload has no cases in its switch, so for a known layout it still checks
    // that the first view is tagged but then returns null; only views[0] is inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of INTERNAL_LAYOUT_ID_LOOKUP's keys: "layout/row_support_0" yields
    // R.layout.row_support, while an unknown tag yields 0, matching the not-found value used
    // above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys 0 to 20 are known; any other id, 21 included, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The storage module's mapper, absent from the storage module's own list of four, is the fifth
    // entry here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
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
      sKeys.put(18, "attachment");
      sKeys.put(19, "supportTickets");
      sKeys.put(20, "comment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_add_support_ticket_0", com.dratelin.support.R.layout.fragment_add_support_ticket);
      sKeys.put("layout/fragment_support_details_0", com.dratelin.support.R.layout.fragment_support_details);
      sKeys.put("layout/row_support_0", com.dratelin.support.R.layout.row_support);
      sKeys.put("layout/row_support_attachment_0", com.dratelin.support.R.layout.row_support_attachment);
      sKeys.put("layout/row_support_comment_0", com.dratelin.support.R.layout.row_support_comment);
      sKeys.put("layout/section_support_details_0", com.dratelin.support.R.layout.section_support_details);
    }
  }
}
