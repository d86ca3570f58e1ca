/*
 * Turns a view inflated from one of this module's two layouts into its generated binding, choosing
 * the class by layout resource id and then checking the view's tag. INTERNAL_LAYOUT_ID_LOOKUP maps
 * resource ids to small local ids for the switch, InnerLayoutIdLookup maps tags back to resource
 * ids, and InnerBrLookup maps local variable ids to names. Unknown layouts give null or 0 rather
 * than an error. collectDependencies lists the mappers of the other modules.
 */
package com.dratelin.reportcards;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.reportcards.databinding.FragmentReportCardDetailsBindingImpl;
import com.dratelin.reportcards.databinding.RowReportCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean a
   * layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTREPORTCARDDETAILS = 1;

  private static final int LAYOUT_ROWREPORTCARDS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.fragment_report_card_details, LAYOUT_FRAGMENTREPORTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.reportcards.R.layout.row_report_cards, LAYOUT_ROWREPORTCARDS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id from another module is absent from the table, so this is 0, the if is
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched, and this is treated as a hard error rather
      // than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTREPORTCARDDETAILS: {
          // The tag must match exactly, including the _0 suffix. If a row_report_cards view
          // arrives with the fragment layout id, it fails this equals and throws instead of
          // returning null.
          if("layout/fragment_report_card_details_0".equals(tag)) {
            return new FragmentReportCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTCARDS: {
          if("layout/row_report_cards_0".equals(tag)) {
            return new RowReportCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_cards is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root inflation, both known layouts still return null after the tag check, because
    // neither has a case here.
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
    // Null and unknown tags both give 0, which matches the miss value of
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 19, for example 20, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 fits the six mappers added below. Each mapper is a new object created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.attachmentcomponents.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    result.add(new com.dratelin.storage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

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
      sKeys.put(18, "reportCardItem");
      sKeys.put(19, "report");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_report_card_details_0", com.dratelin.reportcards.R.layout.fragment_report_card_details);
      sKeys.put("layout/row_report_cards_0", com.dratelin.reportcards.R.layout.row_report_cards);
    }
  }
}
