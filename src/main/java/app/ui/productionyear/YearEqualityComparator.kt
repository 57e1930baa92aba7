/*
 * Treats two year strings as the same item only when they are equal.
 */
package app.ui.productionyear

val YearEqualityComparator: (String, String) -> Boolean = { o, n ->
    o == n
}
