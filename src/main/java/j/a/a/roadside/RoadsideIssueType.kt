/*
 * Roadside issue kinds, each with a distinct integer code from 0 to 9.
 */
package j.a.a.roadside

enum class RoadsideIssueType(val code: Int) {

    NONE(0),
    ACCIDENT(1),
    FLAT_TIRE(2),
    OUT_OF_GAS(3),
    BREAKDOWN(4),
    STUCK_IN_A_DITCH(5),
    LOCKOUT(6),
    JUMP_START(7),
    TOWING_AND_RESCUE(8),
    RENTAL_CAR(9)

}
