/*
 * Lists where startup may lead; StartViewModel starts at ON_BOARDING.
 */
package app.startup

enum class StartDestination {
    ON_BOARDING,
    DASHBOARD
}
