/*
 * Holds the immutable content of one question dialog: text, two button labels, icon ids that
 * default to 0, and a last-question flag.
 */
package app.ui.breakdown

data class QuestionItem(
    val question: String,
    val yesBtnNameRes: String,
    val yesBtnLeftIconRes: Int = 0,
    val noBtnNameRes: String,
    val noBtnLeftIconRes: Int = 0,
    val thirdBtnLeftIconRes: Int = 0,
    val isLastQuestion: Boolean = false,
)
