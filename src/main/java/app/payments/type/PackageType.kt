/*
 * Tells subscription package history apart from Doost package history.
 */
package app.payments.type

enum class PackageType {
    SUBSCRIPTION_PACKAGE,DOOST_PACKAGE
}
