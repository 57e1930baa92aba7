/*
 * Holds editable title and subtitle text for one onboarding entry.
 */
package app.ui.item

data class OnBoardingListItem(
    var title: String,
    var subTitle: String
)
