/*
 * Rating payload with two scores, three content texts, a comment and a question-to-answer map. The
 * content3, qualityScore, rateComment and ratingQuestionAnswers values must always be given.
 */
package com.solsalia.doost.data.model.request

import java.util.HashMap

data class RatingInformation(
    private val behaviourScore: Int = 0,
    private val content1: String = "",
    private val content2: String = "",
    private val content3: String,
    private val qualityScore: Int,
    private val rateComment: String,
    private val ratingQuestionAnswers: HashMap<String, String>,
    private val ratingType: Int = 1
)
