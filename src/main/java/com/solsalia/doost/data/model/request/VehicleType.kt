/*
 * Gives each vehicle kind a fixed Int code, read through type.
 */
package com.solsalia.doost.data.model.request

enum class VehicleType(val type: Int) {
    EMPTY(0), AUTOMOBILE(1), MOTORCYCLE(2)
}
