/*
 * Maps one review's JSON fields onto nullable properties for Gson: account, scores, three content
 * texts, creation date, active flag and rating type. Only content1 and totalScore are public.
 * Every other field is private and the class gives it no accessor, so outside code can read just
 * those two.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class ReviewsInformation(
    @SerializedName("accountId")
    private var accountId: Int? = null,
    @SerializedName("behaviourScore")
    private var behaviourScore: Double? = null,
    @SerializedName("content1")
    var content1: String? = null,
    @SerializedName("content2")
    private var content2: String? = null,
    @SerializedName("content3")
    private var content3: String? = null,
    @SerializedName("createDate")
    private var createDate: String? = null,
    @SerializedName("id")
    private var id: Int? = null,
    @SerializedName("isActive")
    private var isActive: Boolean? = null,
    @SerializedName("qualityScore")
    private var qualityScore: Double? = null,
    @SerializedName("rateComment")
    private var rateComment: String? = null,
    @SerializedName("ratingType")
    private var ratingType: Int? = null,
    @SerializedName("totalScore")
    var totalScore: Double? = null
)
