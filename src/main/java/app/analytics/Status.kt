/*
 * Both aliases name one enum, so their values compare equal.
 */
package app.analytics

/**
 * The request states; the same enum as Resource.Status.
 */
typealias Status = Resource.Status

typealias Status2 = Resource.Status
