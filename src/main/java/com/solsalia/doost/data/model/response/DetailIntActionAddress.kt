/*
 * In-app destinations with codes 0 to 4 matching the ordinals; the empty companion accepts
 * extension functions.
 */
package com.solsalia.doost.data.model.response

enum class DetailIntActionAddress(val type: Int) {
    DisableAction(0),
    SuperDoostPage(1),
    ProfilePage(2),
    AddVehiclePage(3),
    NotificationPage(4);

    companion object
}
