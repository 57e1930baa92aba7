/*
 * Marker interface with no members, used as SearchField's handler type.
 */
package app.ui.search

interface SearchHandler
