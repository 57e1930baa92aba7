/*
 * Gson target for a five-by-five grid of optional strings keyed "row|column", with both parts
 * running from 1 to 5.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * With no constructor parameters, Gson builds this through the no-arg constructor, so any cell
 * missing from the JSON stays null; as a plain class, two instances are equal only by identity.
 */
class DicList {

    /**
     * Field names drop the pipe: key "1|1" fills cell11, and "3|4" fills cell34.
     */
    @SerializedName("1|1")
    private var cell11: String? = null

    @SerializedName("1|2")
    private var cell12: String? = null

    @SerializedName("1|3")
    private var cell13: String? = null

    @SerializedName("1|4")
    private var cell14: String? = null

    @SerializedName("1|5")
    private var cell15: String? = null

    /**
     * Row 2 starts here; each row lists columns 1 to 5 in order.
     */
    @SerializedName("2|1")
    private var cell21: String? = null

    @SerializedName("2|2")
    private var cell22: String? = null

    @SerializedName("2|3")
    private var cell23: String? = null

    @SerializedName("2|4")
    private var cell24: String? = null

    @SerializedName("2|5")
    private var cell25: String? = null

    @SerializedName("3|1")
    private var cell31: String? = null

    @SerializedName("3|2")
    private var cell32: String? = null

    @SerializedName("3|3")
    private var cell33: String? = null

    @SerializedName("3|4")
    private var cell34: String? = null

    @SerializedName("3|5")
    private var cell35: String? = null

    @SerializedName("4|1")
    private var cell41: String? = null

    @SerializedName("4|2")
    private var cell42: String? = null

    @SerializedName("4|3")
    private var cell43: String? = null

    @SerializedName("4|4")
    private var cell44: String? = null

    @SerializedName("4|5")
    private var cell45: String? = null

    @SerializedName("5|1")
    private var cell51: String? = null

    @SerializedName("5|2")
    private var cell52: String? = null

    @SerializedName("5|3")
    private var cell53: String? = null

    @SerializedName("5|4")
    private var cell54: String? = null

    /**
     * Last cell, "5|5"; Gson ignores any JSON key outside this grid.
     */
    @SerializedName("5|5")
    private var cell55: String? = null
}
