/*
 * Drives the rating sheet's action button through two steps kept in fragment.step. Step 0 turns
 * the chosen star rating into a question screen, and step 1 sends the rating, comment, case id and
 * selected answers through createRatingInfoUseCase.
 */
package app.di.provider.payment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.rating.ui.RateUsAdapter
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.CreateRatingInfoRequest
import com.solsalia.doost.data.model.request.RatingInformation

class RatingStepClickHandler(private val fragment: RateUsBottomSheet) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.step == 0) {
            // Without a rating the click is ignored and the sheet stays on step 0.
            if (fragment.viewModel.selectedIndex.value == null) return
            fragment.dataBinding.closeOrBack.setImageResource(R.drawable.ic_back)
            fragment.step = 1
            fragment.dataBinding.closeOrBack.visibility = View.VISIBLE
            // Ratings start at 1, so rating 1 picks allQuestionList[0] and rating 5 picks
            // allQuestionList[4].
            val position = fragment.viewModel.selectedIndex.value!! - 1
            fragment.dataBinding.rvRatingAnswer
                .apply {
                    layoutManager = LinearLayoutManager(fragment.context)
                    // No adapter is set when the fragment has no context; otherwise the answer
                    // list calls questionSelectedListener on each check change.
                    adapter = when {
                        fragment.context == null -> null
                        else -> RateUsAdapter(fragment::questionSelectedListener).apply {
                            questionList = fragment.allQuestionList[position]
                        }
                    }
                }
            fragment.dataBinding.ratingBar.visibility = View.GONE
            fragment.dataBinding.rvRatingAnswer.visibility = View.VISIBLE
            fragment.dataBinding.ratingTitle.text =
                fragment.getString(
                    when (fragment.viewModel.selectedIndex.value ?: 0 > 3) {
                        true -> R.string.rate_us_text_like_title
                        else -> R.string.rate_us_text_dislike_title
                    }
                )
            fragment.dataBinding.ratingInfoMsg.text =
                fragment.getString(
                    when (fragment.viewModel.selectedIndex.value ?: 0 > 3) {
                        true -> R.string.rate_us_text_like
                        else -> R.string.rate_us_text_dislike
                    }
                )
            // Sending starts disabled; sendEnabled is nullable, so nothing changes if it is null.
            fragment.viewModel.sendEnabled?.set(false)
            fragment.dataBinding.actionButton.text = fragment.getString(R.string.send)
        } else {
            fragment.viewModel.run {
                // A RatingInformation is built only when the rating, footerText and caseIdText are
                // all non-null; caseIdText goes to content3 and footerText to rateComment.
                val submitModel = selectedIndex.value?.let { rating ->
                    footerText?.get()?.let { it1 ->
                        caseIdText?.get()?.let { it2 ->
                            RatingInformation(
                                content3 = it2,
                                qualityScore = rating,
                                rateComment = it1,
                                ratingQuestionAnswers = selectedAnswers
                            )
                        }
                    }
                }
                val submitList = mutableListOf<RatingInformation>()
                // If any of those values is missing, the request is still executed, with an empty
                // list.
                submitModel?.let { submitList.add(it) }
                createRatingInfoUseCase.execute(
                    viewModel = this,
                    params = CreateRatingInfoRequest(ratingInformation = submitList)
                )
            }
        }
    }
}
