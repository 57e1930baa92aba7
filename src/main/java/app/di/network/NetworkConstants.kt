/*
 * Declares an empty NetworkConstants class with no members.
 */
package app.di.network

class NetworkConstants {
}
