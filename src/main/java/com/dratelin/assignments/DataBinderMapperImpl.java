/*
 * Maps this module's Android layout resource ids and root-view tags to data binding classes, and
 * supplies binding-variable names and dependent mappers to the data binding library. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which picks a switch case.
 * That case checks the root view's tag against the expected "layout/<name>_0" string before
 * building the matching binding. getLayoutId works in the reverse direction, from tag string to
 * layout resource id, through InnerLayoutIdLookup, while convertBrIdToString reads names from
 * InnerBrLookup. Every table is static, is filled once in a static initializer, and is only read
 * after that, so all instances share it.
 */
package com.dratelin.assignments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.databinding.FragmentAddAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentAssignmentDetailsBindingImpl;
import com.dratelin.assignments.databinding.FragmentEssayBindingImpl;
import com.dratelin.assignments.databinding.FragmentFillBlankBindingImpl;
import com.dratelin.assignments.databinding.FragmentHotspotBindingImpl;
import com.dratelin.assignments.databinding.FragmentMatchingBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleChoiceBindingImpl;
import com.dratelin.assignments.databinding.FragmentMultipleSelectBindingImpl;
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentTrueFalseBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBindingImpl;
import com.dratelin.assignments.databinding.RowAssignmentsBindingImpl;
import com.dratelin.assignments.databinding.RowExamBindingImpl;
import com.dratelin.assignments.databinding.RowFillBlankBindingImpl;
import com.dratelin.assignments.databinding.RowMatchingBindingImpl;
import com.dratelin.assignments.databinding.RowQuestionsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles seventeen layouts. Adding one takes four matching edits: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 17 and never use 0, because SparseIntArray.get returns 0 for an
     * absent key. A result of 0 therefore means the layout does not belong to this module.
     */
    private static final int LAYOUT_FRAGMENTADDASSIGNMENT = 1;

    private static final int LAYOUT_FRAGMENTASSIGNMENTDETAILS = 2;

    private static final int LAYOUT_FRAGMENTESSAY = 3;

    private static final int LAYOUT_FRAGMENTFILLBLANK = 4;

    private static final int LAYOUT_FRAGMENTHOTSPOT = 5;

    private static final int LAYOUT_FRAGMENTMATCHING = 6;

    private static final int LAYOUT_FRAGMENTMULTIPLECHOICE = 7;

    private static final int LAYOUT_FRAGMENTMULTIPLESELECT = 8;

    private static final int LAYOUT_FRAGMENTSLOVEASSIGNMENT = 9;

    private static final int LAYOUT_FRAGMENTTRUEFALSE = 10;

    private static final int LAYOUT_ROWANSWERCHECKBOX = 11;

    private static final int LAYOUT_ROWANSWERRADIOBUTTON = 12;

    private static final int LAYOUT_ROWASSIGNMENTS = 13;

    private static final int LAYOUT_ROWEXAM = 14;

    private static final int LAYOUT_ROWFILLBLANK = 15;

    private static final int LAYOUT_ROWMATCHING = 16;

    private static final int LAYOUT_ROWQUESTIONSLIST = 17;

    /**
     * Keys are R.layout resource ids, which can be any int, and values are the local ids 1 to 17.
     * The initial capacity of 17 equals the number of entries put below, so filling the array
     * needs no growth.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each put pairs one layout resource with its local constant. A layout left out here
        // returns 0 from get, and getDataBinder then returns null for it even if its switch case
        // exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_assignment, LAYOUT_FRAGMENTADDASSIGNMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_details, LAYOUT_FRAGMENTASSIGNMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_essay, LAYOUT_FRAGMENTESSAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blank, LAYOUT_FRAGMENTFILLBLANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotspot, LAYOUT_FRAGMENTHOTSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matching, LAYOUT_FRAGMENTMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_choice, LAYOUT_FRAGMENTMULTIPLECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_select, LAYOUT_FRAGMENTMULTIPLESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slove_assignment, LAYOUT_FRAGMENTSLOVEASSIGNMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_true_false, LAYOUT_FRAGMENTTRUEFALSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_check_box, LAYOUT_ROWANSWERCHECKBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_answer_radio_button, LAYOUT_ROWANSWERRADIOBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assignments, LAYOUT_ROWASSIGNMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_exam, LAYOUT_ROWEXAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fill_blank, LAYOUT_ROWFILLBLANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_matching, LAYOUT_ROWMATCHING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_questions_list, LAYOUT_ROWQUESTIONSLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the resource id into a local id so the switch can use compact constants. For
        // example, R.layout.row_exam gives 14 and reaches the row_exam case, while an id from
        // another module gives 0 and skips straight to the final return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of this module's. A missing
            // tag throws a RuntimeException instead of returning null, so a view without a tag
            // counts as an error, not as a foreign layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. That string must match the key for the
            // same layout in InnerLayoutIdLookup, so that getLayoutId and this method agree.
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTADDASSIGNMENT: {
                    // The constant is the receiver of equals, so the tag is compared as an object.
                    // A tag that is not a String, or that names a different variant such as a "_1"
                    // suffix, fails the test and reaches the throw below.
                    if("layout/fragment_add_assignment_0".equals(tag)) {
                        return new FragmentAddAssignmentBindingImpl(component, view);
                    }
                    // The message includes the tag that was received. A view inflated from the
                    // right layout but carrying a different tag shows here which tag it had.
                    throw new IllegalArgumentException("The tag for fragment_add_assignment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTASSIGNMENTDETAILS: {
                    if("layout/fragment_assignment_details_0".equals(tag)) {
                        return new FragmentAssignmentDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_assignment_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTESSAY: {
                    if("layout/fragment_essay_0".equals(tag)) {
                        return new FragmentEssayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_essay is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFILLBLANK: {
                    if("layout/fragment_fill_blank_0".equals(tag)) {
                        return new FragmentFillBlankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fill_blank is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOTSPOT: {
                    if("layout/fragment_hotspot_0".equals(tag)) {
                        return new FragmentHotspotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hotspot is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMATCHING: {
                    if("layout/fragment_matching_0".equals(tag)) {
                        return new FragmentMatchingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_matching is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMULTIPLECHOICE: {
                    if("layout/fragment_multiple_choice_0".equals(tag)) {
                        return new FragmentMultipleChoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multiple_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMULTIPLESELECT: {
                    if("layout/fragment_multiple_select_0".equals(tag)) {
                        return new FragmentMultipleSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multiple_select is invalid. Received: " + tag);
                }
                // The layout name is spelled "slove" in both the resource id and the tag. It must
                // stay spelled the same way in all four places, or the lookup and the tag check
                // will no longer meet.
                case  LAYOUT_FRAGMENTSLOVEASSIGNMENT: {
                    if("layout/fragment_slove_assignment_0".equals(tag)) {
                        return new FragmentSloveAssignmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_slove_assignment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRUEFALSE: {
                    if("layout/fragment_true_false_0".equals(tag)) {
                        return new FragmentTrueFalseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWANSWERCHECKBOX: {
                    if("layout/row_answer_check_box_0".equals(tag)) {
                        return new RowAnswerCheckBoxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_answer_check_box is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWANSWERRADIOBUTTON: {
                    if("layout/row_answer_radio_button_0".equals(tag)) {
                        return new RowAnswerRadioButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_answer_radio_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWASSIGNMENTS: {
                    if("layout/row_assignments_0".equals(tag)) {
                        return new RowAssignmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_assignments is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWEXAM: {
                    if("layout/row_exam_0".equals(tag)) {
                        return new RowExamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_exam is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWFILLBLANK: {
                    if("layout/row_fill_blank_0".equals(tag)) {
                        return new RowFillBlankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_fill_blank is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWMATCHING: {
                    if("layout/row_matching_0".equals(tag)) {
                        return new RowMatchingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_matching is invalid. Received: " + tag);
                }
                case  LAYOUT_ROWQUESTIONSLIST: {
                    if("layout/row_questions_list_0".equals(tag)) {
                        return new RowQuestionsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_questions_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local id is 0, because every matched case either returns or
        // throws. Null here means the resource id is not one of the seventeen layouts registered
        // above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns early for a null or empty array, which also protects the views[0] access below
        // from an index error.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same local id lookup as the single-view overload, so unknown layouts again fall
        // through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. A missing tag there throws even though no
            // binding would be built afterward.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases. After the tag check, every layout, known or not, leaves
            // this method through the final return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same result as a tag that is not in the table.
        if (tag == null) {
            return 0;
        }
        // Looks the tag up in the reverse table. For example, "layout/row_exam_0" gives
        // R.layout.row_exam, while "layout/row_exam_1" finds no entry and the ternary below turns
        // that into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check has to come before the Integer is unboxed to int, or an unknown tag would
        // throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id outside 0 to 27, for example 28 or a negative value, since
        // SparseArray.get has no entry for it.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list with six fresh mapper instances on every call, and the capacity of 6
        // matches the six add calls. The order in which they are added is the order of the
        // returned list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dratelin.core.DataBinderMapperImpl());
        result.add(new com.dratelin.data.DataBinderMapperImpl());
        result.add(new com.dratelin.filter.DataBinderMapperImpl());
        result.add(new com.dratelin.navigation.DataBinderMapperImpl());
        result.add(new com.dratelin.selection.DataBinderMapperImpl());
        return result;
    }

    /**
     * Being a static nested holder, this class and its table are initialized only on the first use
     * of sKeys, here from convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * Maps binding-variable ids to their names. The ids are the dense keys 0 through 27, one
         * per put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(29);

        static {
            // Id 0 maps to "_all" and the named variables start at 1, so each later id is one past
            // the one before it.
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
            sKeys.put(20, "settings");
            sKeys.put(21, "assignmentDetails");
            sKeys.put(22, "question");
            sKeys.put(23, "assignment");
            sKeys.put(24, "assignmentsItem");
            sKeys.put(25, "currentRole");
            sKeys.put(26, "position");
            // Id 27 is the highest key, so any larger id passed to convertBrIdToString returns
            // null.
            sKeys.put(27, "choice");
        }
    }

    /**
     * The reverse of the switch tag checks, loaded lazily on the first getLayoutId call that is
     * given a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Maps tag strings to R.layout resource ids, one per layout, and sized at 17 for the
         * seventeen entries below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key is the layout name with a "layout/" prefix and a "_0" suffix. A key that
            // differs here from the one checked in getDataBinder would let getLayoutId return an
            // id whose binding then fails the tag check.
            sKeys.put("layout/fragment_add_assignment_0", R.layout.fragment_add_assignment);
            sKeys.put("layout/fragment_assignment_details_0", R.layout.fragment_assignment_details);
            sKeys.put("layout/fragment_essay_0", R.layout.fragment_essay);
            sKeys.put("layout/fragment_fill_blank_0", R.layout.fragment_fill_blank);
            sKeys.put("layout/fragment_hotspot_0", R.layout.fragment_hotspot);
            sKeys.put("layout/fragment_matching_0", R.layout.fragment_matching);
            sKeys.put("layout/fragment_multiple_choice_0", R.layout.fragment_multiple_choice);
            sKeys.put("layout/fragment_multiple_select_0", R.layout.fragment_multiple_select);
            sKeys.put("layout/fragment_slove_assignment_0", R.layout.fragment_slove_assignment);
            sKeys.put("layout/fragment_true_false_0", R.layout.fragment_true_false);
            sKeys.put("layout/row_answer_check_box_0", R.layout.row_answer_check_box);
            sKeys.put("layout/row_answer_radio_button_0", R.layout.row_answer_radio_button);
            sKeys.put("layout/row_assignments_0", R.layout.row_assignments);
            sKeys.put("layout/row_exam_0", R.layout.row_exam);
            sKeys.put("layout/row_fill_blank_0", R.layout.row_fill_blank);
            sKeys.put("layout/row_matching_0", R.layout.row_matching);
            sKeys.put("layout/row_questions_list_0", R.layout.row_questions_list);
        }
    }
}
