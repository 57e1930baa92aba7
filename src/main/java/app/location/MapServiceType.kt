package app.location

/**
 * Kinds of services providers.
 */

enum class MapServiceType {
    /**
     * Selects which location presenter backs the app: Google or Huawei services.
     */
    GOOGLE_SERVICES, HUAWEI_SERVICES
}
