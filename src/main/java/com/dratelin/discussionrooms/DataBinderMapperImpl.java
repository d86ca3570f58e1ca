/*
 * Turns an inflated view into the matching typed binding for the four layouts of this module. It
 * also answers two reverse lookups that data binding needs: the layout id for a view tag, and the
 * property name for a property id. getDataBinder first maps the resource layout id to a small
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, then reads the view's tag to choose the plain,
 * v24 or v25 binding class. collectDependencies lists the mappers of the other modules. The two
 * nested lookup classes are static holders that are built only when first used.
 */
package com.dratelin.discussionrooms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingImpl;
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV24Impl;
import com.dratelin.discussionrooms.databinding.FragmentAddDiscussionBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingImpl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV24Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionCommentBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingImpl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV24Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionPostBindingV25Impl;
import com.dratelin.discussionrooms.databinding.RowDiscussionRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTADDDISCUSSION = 1;

  private static final int LAYOUT_ROWDISCUSSIONCOMMENT = 2;

  private static final int LAYOUT_ROWDISCUSSIONPOST = 3;

  private static final int LAYOUT_ROWDISCUSSIONROOM = 4;

  /**
   * Filled once by the static block below and only read after that; it holds one entry for each of
   * the four layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.fragment_add_discussion, LAYOUT_FRAGMENTADDDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_comment, LAYOUT_ROWDISCUSSIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_post, LAYOUT_ROWDISCUSSIONPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.discussionrooms.R.layout.row_discussion_room, LAYOUT_ROWDISCUSSIONROOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here, so the method skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout that has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDDISCUSSION: {
          // The checks use exact string equality, so their order within a case does not change
          // which class is chosen. A tag outside the listed ones ends in the
          // IllegalArgumentException.
          if ("layout-v25/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingV25Impl(component, view);
          }
          if ("layout-v24/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingV24Impl(component, view);
          }
          if ("layout/fragment_add_discussion_0".equals(tag)) {
            return new FragmentAddDiscussionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONCOMMENT: {
          // Example: the tag "layout-v24/row_discussion_comment_0" reaches case 2
          // (LAYOUT_ROWDISCUSSIONCOMMENT) and returns a RowDiscussionCommentBindingV24Impl.
          if ("layout-v24/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingV24Impl(component, view);
          }
          if ("layout-v25/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingV25Impl(component, view);
          }
          if ("layout/row_discussion_comment_0".equals(tag)) {
            return new RowDiscussionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONPOST: {
          if ("layout/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingImpl(component, view);
          }
          if ("layout-v25/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingV25Impl(component, view);
          }
          if ("layout-v24/row_discussion_post_0".equals(tag)) {
            return new RowDiscussionPostBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISCUSSIONROOM: {
          // row_discussion_room has only one variant, so only the tag from the base layout folder
          // is accepted.
          if ("layout/row_discussion_room_0".equals(tag)) {
            return new RowDiscussionRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_discussion_room is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. None of this module's layouts is matched here, so
      // even a known layout whose view has a tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. For example,
    // "layout/row_discussion_room_0" gives the row_discussion_room layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that InnerBrLookup does not list, so callers can
    // receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.selection.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class. Java initializes it, and runs its static block, only on the
   * first convertBrIdToString call, so the table is not built until it is needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // These ids run from 0 to 24 and are this mapper's own numbering for the names. Id 0 is
      // _all, as it is in the BR class.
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
      sKeys.put(19, "userImageUrl");
      sKeys.put(20, "discussionRoom");
      sKeys.put(21, "pref");
      sKeys.put(22, "discussionPost");
      sKeys.put(23, "comment");
      sKeys.put(24, "room");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact tag strings, and several tags can map to the same layout id, one for each
     * resource-folder variant; for example, fragment_add_discussion has three.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout-v25/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout/fragment_add_discussion_0", com.dratelin.discussionrooms.R.layout.fragment_add_discussion);
      sKeys.put("layout-v24/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout-v25/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_comment_0", com.dratelin.discussionrooms.R.layout.row_discussion_comment);
      sKeys.put("layout/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout-v25/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout-v24/row_discussion_post_0", com.dratelin.discussionrooms.R.layout.row_discussion_post);
      sKeys.put("layout/row_discussion_room_0", com.dratelin.discussionrooms.R.layout.row_discussion_room);
    }
  }
}
