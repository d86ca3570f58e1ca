/*
 * Maps the attachment module's layout ids and view tags to their binding classes for the data
 * binding library, and maps ids back to names. getDataBinder turns an incoming layoutId into a
 * small local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag string to
 * choose the binding class, and throws when the tag is absent or not expected. getLayoutId goes
 * the other way, from tag string to layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric id into its name through InnerBrLookup. collectDependencies
 * returns seven further mappers, one from the base adapters library and six from other
 * com.dratelin packages.
 */
package com.dratelin.attachment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.attachment.databinding.ActivityAttachmentDetailsBindingImpl;
import com.dratelin.attachment.databinding.FragmentAddAttachmentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingV24Impl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingV25Impl;
import com.dratelin.attachment.databinding.ViewHorizontalAttachmentActionsBindingImpl;
import com.dratelin.attachment.databinding.ViewVerticalAttachmentActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 5 and must stay above zero, because getDataBinder reads 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYATTACHMENTDETAILS = 1;

  private static final int LAYOUT_FRAGMENTADDATTACHMENT = 2;

  private static final int LAYOUT_ROWATTACHMENTCOMMENT = 3;

  private static final int LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS = 4;

  private static final int LAYOUT_VIEWVERTICALATTACHMENTACTIONS = 5;

  /**
   * Keyed by the layoutId values that the getDataBinder overloads receive; SparseIntArray.get
   * returns 0 for a missing key, which is why no local code may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.activity_attachment_details, LAYOUT_ACTIVITYATTACHMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_add_attachment, LAYOUT_FRAGMENTADDATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_comment, LAYOUT_ROWATTACHMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.view_horizontal_attachment_actions, LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.view_vertical_attachment_actions, LAYOUT_VIEWVERTICALATTACHMENTACTIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id that was never put into the lookup yields 0 and falls through to the null return, so
    // an unrelated layout is reported as unknown rather than as an error.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Only the root view's tag decides which binding class is built; an untagged view of a known
      // layout fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYATTACHMENTDETAILS: {
          if ("layout/activity_attachment_details_0".equals(tag)) {
            return new ActivityAttachmentDetailsBindingImpl(component, view);
          }
          // A known layout with an unexpected tag, such as a version suffix this layout does not
          // have, throws rather than falling back to the plain binding.
          throw new IllegalArgumentException("The tag for activity_attachment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDATTACHMENT: {
          if ("layout/fragment_add_attachment_0".equals(tag)) {
            return new FragmentAddAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_attachment is invalid. Received: " + tag);
        }
        // row_attachment_comment is the only layout with three tags (plain, layout-v25 and
        // layout-v24), and each builds its own binding class. For example, a view tagged
        // layout-v24/row_attachment_comment_0 fails the first two tests and gets
        // RowAttachmentCommentBindingV24Impl. The strings are distinct, so the order of the tests
        // does not change the result.
        case  LAYOUT_ROWATTACHMENTCOMMENT: {
          if ("layout/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingImpl(component, view);
          }
          if ("layout-v25/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingV25Impl(component, view);
          }
          if ("layout-v24/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHORIZONTALATTACHMENTACTIONS: {
          if ("layout/view_horizontal_attachment_actions_0".equals(tag)) {
            return new ViewHorizontalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_horizontal_attachment_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERTICALATTACHMENTACTIONS: {
          if ("layout/view_vertical_attachment_actions_0".equals(tag)) {
            return new ViewVerticalAttachmentActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vertical_attachment_actions is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every input that gets past this check returns null: the first view's tag is only tested for
    // presence, and no binding is built from a view array for any layout listed here.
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
    // A null or unknown tag gives 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses.
    // The three row_attachment_comment tags all map to one layout id, so the version suffix is
    // lost here and is recovered in getDataBinder from the view's tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 21, so callers get null rather than an
    // exception; id 0 names "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances; seven is the exact number added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that, under Java's lazy class initialization, the table is filled
   * only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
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
      sKeys.put(16, "selectedPosition");
      sKeys.put(17, "currentPosition");
      sKeys.put(18, "text");
      sKeys.put(19, "library");
      sKeys.put(20, "attachment");
      sKeys.put(21, "comment");
    }
  }

  /**
   * Likewise filled on first use by getLayoutId; it holds seven tags for five layout ids and is
   * the inverse of the tag tests in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_attachment_details_0", com.dratelin.attachment.R.layout.activity_attachment_details);
      sKeys.put("layout/fragment_add_attachment_0", com.dratelin.attachment.R.layout.fragment_add_attachment);
      sKeys.put("layout/row_attachment_comment_0", com.dratelin.attachment.R.layout.row_attachment_comment);
      sKeys.put("layout-v25/row_attachment_comment_0", com.dratelin.attachment.R.layout.row_attachment_comment);
      sKeys.put("layout-v24/row_attachment_comment_0", com.dratelin.attachment.R.layout.row_attachment_comment);
      sKeys.put("layout/view_horizontal_attachment_actions_0", com.dratelin.attachment.R.layout.view_horizontal_attachment_actions);
      sKeys.put("layout/view_vertical_attachment_actions_0", com.dratelin.attachment.R.layout.view_vertical_attachment_actions);
    }
  }
}
