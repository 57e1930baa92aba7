// Stand-in for FragNav's com.ncapdevi.fragnav.FragNavTransactionOptions (not served by Maven
// Central): the options of a tab or stack transaction; the app builds them with no option set.
package com.ncapdevi.fragnav

class FragNavTransactionOptions private constructor() {

    /**
     * This stub's builder has no setters, unlike FragNav's, where options such as custom
     * animations can be set before build().
     */
    class Builder {
        fun build() = FragNavTransactionOptions()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
