/*
 * Maps the server's question codes to constants. Each constant names its fragment class relative
 * to the solve types package and says whether a status mark is shown.
 */
package com.dratelin.data.models.assignments

import com.dratelin.data.moshi.enums.Json

/**
 * The kind of an exam question: the fragment that shows it (named, since it lives in the
 * assignments module) and whether a right or wrong mark is shown once it is answered.
 */
enum class QuestionType(private val fragmentName: String, val canShowStatus: Boolean) {
    @Json(name = "mcq")
    MULTIPLE_CHOICE("multiplechoicetype.MultipleChoiceFragment", true),

    @Json(name = "msa")
    MULTIPLE_SELECT("multipleselecttype.MultipleSelectFragment", true),

    @Json(name = "tfq")
    TRUE_FALSE("truefalsetype.TrueFalseFragment", true),

    @Json(name = "fillblank")
    FILL_BLANK("fillblanktype.FillBlankFragment", true),

    @Json(name = "matching")
    MATCHING("matchingtype.MatchingFragment", true),

    @Json(name = "hotspot")
    HOT_SPOT("hotspottype.HotspotFragment", true),

    @Json(name = "short")
    ESSAY("essaytype.EssayFragment", false),

    /**
     * UNKNOWN has no JSON name and falls back to the essay fragment, with no status mark.
     */
    UNKNOWN("essaytype.EssayFragment", false);

    /**
     * Loaded by reflection on every read from the fixed prefix plus fragmentName, e.g.
     * com.dratelin.assignments.solve.types.essaytype.EssayFragment for ESSAY. Class.forName throws
     * ClassNotFoundException when that class is not on the classpath.
     */
    val className: Class<*>
        get() = Class.forName("com.dratelin.assignments.solve.types.$fragmentName")
}
