/*
 * Orders vehicles by createDate newest first, placing null dates last.
 */
package app.garage.vehicle

import com.solsalia.doost.data.model.response.CSVehicle

class VehicleComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as CSVehicle)?.createDate, (o1 as CSVehicle)?.createDate)
}
