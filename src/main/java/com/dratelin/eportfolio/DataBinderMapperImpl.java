/*
 * Maps this module's four data-binding layouts to their binding classes and lists four other
 * mappers for every other layout. A layout resource id is first folded to a small internal number.
 * The view's tag, which names the resource directory the layout came from, then picks the exact
 * binding class, so the v24 and v25 copies of a layout get their own implementations. Two static
 * tables answer the reverse questions: tag to layout id, and property id to name.
 */
package com.dratelin.eportfolio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.eportfolio.databinding.FragmentAddEportfolioBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingImpl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV24Impl;
import com.dratelin.eportfolio.databinding.FragmentEPotfolioDetailsBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioBindingV25Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingImpl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV24Impl;
import com.dratelin.eportfolio.databinding.RowEPortfolioCommentBindingV25Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_FRAGMENTADDEPORTFOLIO = 1;

  private static final int LAYOUT_FRAGMENTEPOTFOLIODETAILS = 2;

  private static final int LAYOUT_ROWEPORTFOLIO = 3;

  private static final int LAYOUT_ROWEPORTFOLIOCOMMENT = 4;

  /**
   * Capacity 4 matches the four put calls below; the keys are R.layout ids and the values are the
   * internal numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.fragment_add_eportfolio, LAYOUT_FRAGMENTADDEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details, LAYOUT_FRAGMENTEPOTFOLIODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.row_e_portfolio, LAYOUT_ROWEPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.eportfolio.R.layout.row_e_portfolio_comment, LAYOUT_ROWEPORTFOLIOCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0 and goes straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to any variant, so it fails with a RuntimeException
      // instead of getting a default binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDEPORTFOLIO: {
          // fragment_add_eportfolio has one variant, so only the plain layout tag is accepted; any
          // other tag throws.
          if ("layout/fragment_add_eportfolio_0".equals(tag)) {
            return new FragmentAddEportfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_eportfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPOTFOLIODETAILS: {
          // Tags are compared exactly. A view inflated from layout-v24 carries
          // layout-v24/fragment_e_potfolio_details_0 and gets
          // FragmentEPotfolioDetailsBindingV24Impl.
          if ("layout/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingImpl(component, view);
          }
          if ("layout-v24/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV24Impl(component, view);
          }
          if ("layout-v25/fragment_e_potfolio_details_0".equals(tag)) {
            return new FragmentEPotfolioDetailsBindingV25Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_potfolio_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIO: {
          // Here the v25 tag is tested first and the plain one last. Each tag equals at most one
          // of these strings, so the result is the same in any order.
          if ("layout-v25/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingV24Impl(component, view);
          }
          if ("layout/row_e_portfolio_0".equals(tag)) {
            return new RowEPortfolioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEPORTFOLIOCOMMENT: {
          if ("layout/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingImpl(component, view);
          }
          if ("layout-v25/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV25Impl(component, view);
          }
          if ("layout-v24/row_e_portfolio_comment_0".equals(tag)) {
            return new RowEPortfolioCommentBindingV24Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_e_portfolio_comment is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No binding is built from several views for these
      // four layouts, so a tagged array still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, layout-v24/row_e_portfolio_0 gives
    // R.layout.row_e_portfolio, the same id as the plain and v25 tags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside the table, so 18 gives comment while 21 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding new instances of the four mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 21 names under keys 0 to 20; the capacity of 22 is only an initial size.
     */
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
      sKeys.put(18, "comment");
      sKeys.put(19, "ePortfolio");
      sKeys.put(20, "prefs");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds ten tags for four layouts: one for fragment_add_eportfolio and three each (plain, v24,
     * v25) for the others. Each tag points at its layout's single R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_add_eportfolio_0", com.dratelin.eportfolio.R.layout.fragment_add_eportfolio);
      sKeys.put("layout/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v24/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/fragment_e_potfolio_details_0", com.dratelin.eportfolio.R.layout.fragment_e_potfolio_details);
      sKeys.put("layout-v25/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout-v24/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_0", com.dratelin.eportfolio.R.layout.row_e_portfolio);
      sKeys.put("layout/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v25/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
      sKeys.put("layout-v24/row_e_portfolio_comment_0", com.dratelin.eportfolio.R.layout.row_e_portfolio_comment);
    }
  }
}
