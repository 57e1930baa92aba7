package app.util

/**
 * The receiver form of isNull, for the callers that ask a value itself.
 */
fun Any?.isNull(): Boolean = this == null

/**
 * The receiver form of isNotNull.
 */
fun Any?.isNotNull(): Boolean = this != null
