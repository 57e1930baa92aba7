/*
 * Settings for one confirm sheet: its texts, two button actions, whether it can be cancelled, and
 * an optional dim level.
 */
package app.ui.dialog.model

data class DialogViewEntity(var title: String? = null, var message: String? = null,
                            var firstBtnName: String? = null, var secondBtnName: String? = null,
                            var cancellable: Boolean = true,
                            var firstBtnTask: () -> Unit = {},
                            var secondBtnTask: () -> Unit = {},
                            var dimValue: Float? = null)
