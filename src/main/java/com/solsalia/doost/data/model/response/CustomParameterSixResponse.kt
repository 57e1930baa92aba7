/*
 * Gson target whose dicList becomes a string-to-string map, null when the key is missing.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

class CustomParameterSixResponse {

    // "6" parametresi response'u icin gelen base modelimizdir

    @SerializedName("dicList")
    var dicList: HashMap<String, String>? = null

    /**
     * Typed Any?, so Gson fills this with its default shapes: LinkedTreeMap for objects, ArrayList
     * for arrays, Double for numbers.
     */
    @SerializedName("dicPList")
    private var dicPList: Any? = null

    @SerializedName("dicObjectList")
    private var dicObjectList: Any? = null
}
