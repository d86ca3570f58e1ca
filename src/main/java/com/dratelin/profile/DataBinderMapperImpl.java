/*
 * Maps the profile module's eleven data-binding layouts to their generated binding classes and
 * names its property ids. A layout resource id is first turned into a local number 1 to 11. The
 * root view's tag is then checked against the exact string that layout expects before the matching
 * binding is constructed. getLayoutId runs the other way, from that tag string back to the
 * resource id. convertBrIdToString names ids 0 to 29, and collectDependencies lists the four
 * mappers the library consults for layouts outside this table.
 */
package com.dratelin.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.databinding.BadgeListRowItemBindingImpl;
import com.dratelin.profile.databinding.EducationListRowItemBindingImpl;
import com.dratelin.profile.databinding.EportListRowItemBindingImpl;
import com.dratelin.profile.databinding.ExperiencesListRowItemBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalPublicProfileBindingImpl;
import com.dratelin.profile.databinding.InterestsListRowItemBindingImpl;
import com.dratelin.profile.databinding.LanguagesListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillListRowItemBindingImpl;
import com.dratelin.profile.databinding.SkillsListRowItemBindingImpl;
import com.dratelin.profile.databinding.WorkListRowItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. 0 can
   * therefore only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_BADGELISTROWITEM = 1;

  private static final int LAYOUT_EDUCATIONLISTROWITEM = 2;

  private static final int LAYOUT_EPORTLISTROWITEM = 3;

  private static final int LAYOUT_EXPERIENCESLISTROWITEM = 4;

  private static final int LAYOUT_FRAGMENTPERSONAL = 5;

  private static final int LAYOUT_FRAGMENTPERSONALPUBLICPROFILE = 6;

  private static final int LAYOUT_INTERESTSLISTROWITEM = 7;

  private static final int LAYOUT_LANGUAGESLISTROWITEM = 8;

  private static final int LAYOUT_SKILLLISTROWITEM = 9;

  private static final int LAYOUT_SKILLSLISTROWITEM = 10;

  private static final int LAYOUT_WORKLISTROWITEM = 11;

  /**
   * Filled once by the static block below with resource id to local number, one entry per constant
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_list_row_item, LAYOUT_BADGELISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_list_row_item, LAYOUT_EDUCATIONLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eport_list_row_item, LAYOUT_EPORTLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experiences_list_row_item, LAYOUT_EXPERIENCESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_public_profile, LAYOUT_FRAGMENTPERSONALPUBLICPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.interests_list_row_item, LAYOUT_INTERESTSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.languages_list_row_item, LAYOUT_LANGUAGESLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_list_row_item, LAYOUT_SKILLLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skills_list_row_item, LAYOUT_SKILLSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_list_row_item, LAYOUT_WORKLISTROWITEM);
  }

  /**
   * Example: for R.layout.skill_list_row_item the lookup gives 9, the tag must equal
   * "layout/skill_list_row_item_0", and a SkillListRowItemBindingImpl is returned. Any other tag
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules give 0 and fall through to null, which tells the library to ask
    // the other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag is rejected before the switch, so each case only compares against its
      // one expected string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number put into the lookup has a case, and each case either returns or throws.
      // The final null is therefore reached only for unknown layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_BADGELISTROWITEM: {
          // equals is called on the literal, so a tag of any type is compared without a cast; a
          // non-String tag never matches and throws.
          if ("layout/badge_list_row_item_0".equals(tag)) {
            return new BadgeListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for badge_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONLISTROWITEM: {
          if ("layout/education_list_row_item_0".equals(tag)) {
            return new EducationListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPORTLISTROWITEM: {
          if ("layout/eport_list_row_item_0".equals(tag)) {
            return new EportListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eport_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPERIENCESLISTROWITEM: {
          if ("layout/experiences_list_row_item_0".equals(tag)) {
            return new ExperiencesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for experiences_list_row_item is invalid. Received: " + tag);
        }
        // fragment_personal and fragment_personal_public_profile have separate tags and bindings.
        // A view inflated from one is refused when bound as the other.
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALPUBLICPROFILE: {
          if ("layout/fragment_personal_public_profile_0".equals(tag)) {
            return new FragmentPersonalPublicProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_public_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTSLISTROWITEM: {
          if ("layout/interests_list_row_item_0".equals(tag)) {
            return new InterestsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interests_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGESLISTROWITEM: {
          if ("layout/languages_list_row_item_0".equals(tag)) {
            return new LanguagesListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for languages_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLLISTROWITEM: {
          if ("layout/skill_list_row_item_0".equals(tag)) {
            return new SkillListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SKILLSLISTROWITEM: {
          if ("layout/skills_list_row_item_0".equals(tag)) {
            return new SkillsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skills_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKLISTROWITEM: {
          if ("layout/work_list_row_item_0".equals(tag)) {
            return new WorkListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_list_row_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a view array, only the first view's tag is checked for presence. No layout here is built
   * from several roots, so even a known layout returns null.
   */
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
    // A null tag gets 0, the same not-found value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check in getDataBinder: "layout/work_list_row_item_0" gives
    // R.layout.work_list_row_item, which INTERNAL_LAYOUT_ID_LOOKUP turns into 11.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 30, 77 or any negative id, give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list of new instances is built per call, naming the same four mappers as the
    // notigation module's list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dratelin.core.DataBinderMapperImpl());
    result.add(new com.dratelin.data.DataBinderMapperImpl());
    result.add(new com.dratelin.navigation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 30 entries, 0 to 29; 31 is only the starting capacity. The numbering is this mapper's
     * own and differs from the BR class in this package.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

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
      sKeys.put(18, "skills");
      sKeys.put(19, "badge");
      sKeys.put(20, "education");
      sKeys.put(21, "workexp");
      sKeys.put(22, "eport");
      sKeys.put(23, "skill");
      sKeys.put(24, "publicProfile");
      sKeys.put(25, "details");
      sKeys.put(26, "language");
      sKeys.put(27, "interests");
      sKeys.put(28, "user");
      sKeys.put(29, "experiences");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so the two tables change
     * together. A tag added here whose layout has no INTERNAL_LAYOUT_ID_LOOKUP entry would resolve
     * to a layout that getDataBinder then answers with null.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/badge_list_row_item_0", com.dratelin.profile.R.layout.badge_list_row_item);
      sKeys.put("layout/education_list_row_item_0", com.dratelin.profile.R.layout.education_list_row_item);
      sKeys.put("layout/eport_list_row_item_0", com.dratelin.profile.R.layout.eport_list_row_item);
      sKeys.put("layout/experiences_list_row_item_0", com.dratelin.profile.R.layout.experiences_list_row_item);
      sKeys.put("layout/fragment_personal_0", com.dratelin.profile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_personal_public_profile_0", com.dratelin.profile.R.layout.fragment_personal_public_profile);
      sKeys.put("layout/interests_list_row_item_0", com.dratelin.profile.R.layout.interests_list_row_item);
      sKeys.put("layout/languages_list_row_item_0", com.dratelin.profile.R.layout.languages_list_row_item);
      sKeys.put("layout/skill_list_row_item_0", com.dratelin.profile.R.layout.skill_list_row_item);
      sKeys.put("layout/skills_list_row_item_0", com.dratelin.profile.R.layout.skills_list_row_item);
      sKeys.put("layout/work_list_row_item_0", com.dratelin.profile.R.layout.work_list_row_item);
    }
  }
}
