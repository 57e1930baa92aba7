/*
 * Paging query with page index, page size and rating type, each nullable and defaulting to null.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class ReviewsRequest(
    @SerializedName("pageIndex") private var pageIndex: Int? = null,
        @SerializedName("pageSize") private var pageSize: Int? = null,
        @SerializedName("ratingType") private var ratingType: Int? = null
)
