package com.dratelin.data.moshi.subquestions

import com.dratelin.data.models.assignments.Question
import com.dratelin.data.models.assignments.SubQuestions
import com.google.gson.Gson
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

/**
 * SubQuestionsAdapter
 *
 * @property gson
 */
class SubQuestionsAdapter(private val gson: Gson) {
    /**
     * Questions list
     */
    private val questionsList: ParameterizedType =
        Types.newParameterizedType(List::class.java, Question::class.java)

    /**
     * To Json
     *
     * @param value the sub questions
     * @return the same value
     */
    @ToJson
    fun toJson(
        @SubQuestionsConverter
        value: SubQuestions?
    ): Any? {
        return value
    }

    /**
     * From Json
     *
     * Falls back to reading a plain list of questions when the value is not a [SubQuestions] object.
     *
     * @param informationOrJson the raw JSON value
     * @return the sub questions
     */
    @FromJson
    @SubQuestionsConverter
    fun fromJson(informationOrJson: Any?): SubQuestions {
        // The raw value is turned back into JSON with Gson so it can be read as either shape.
        val json = gson.toJson(informationOrJson)
        return try {
            // An object shape is read directly; any failure, such as the value being a JSON array,
            // falls through to the list form.
            gson.fromJson(json, SubQuestions::class.java)
        } catch (ex: Exception) {
            // A plain list of questions is wrapped in a SubQuestions object; if this also fails,
            // the exception propagates.
            SubQuestions(questions = gson.fromJson(json, questionsList))
        }
    }
}
