/*
 * Holds one account row's icon resource, editable title and click action.
 */
package app.ui.item

data class AccountListItem(
    val imageResId: Int,
    var title: String,
    val callback: () -> Unit)
