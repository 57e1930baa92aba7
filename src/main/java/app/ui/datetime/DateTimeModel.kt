/*
 * Mutable day, month and year, defaulting to 1 January 2000.
 */
package app.ui.datetime

data class DateTimeModel(var dayOfMonth: Int = 1, var month: Int = 1,
                         var year: Int = 2000)
