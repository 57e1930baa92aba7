/*
 * Animates a pair of PlaceItemBinding question views forward and back, and sets text and a watcher
 * on DoostEditText. playNextAnim slides clNo sideways and lifts tvQuestion and clYes, leaving the
 * swap to the QuestionSwapListener on clYes's animation. playPreviousAnim hides the incoming view,
 * returns the current view's parts to translation 0 and resets clYes's children.
 */
package app.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.search.SearchTextWatcher
import app.databinding.PlaceItemBinding
import app.ui.util2.QuestionSwapListener
import app.ui.util2.toPixels
import com.solsalia.doost.R
import com.solsalia.doost.component.edittext.DoostEditText

// Binding adapters and animations over the generated bindings and the DoostEditText component,
// moved here unchanged from BindingAdapters.kt so that its other helpers, which the data layer
// uses, build before the binding layer does.

fun Activity.playNextAnim(
    currentQuestionView: PlaceItemBinding,
    newQuestionView: PlaceItemBinding
) {
    // All three animations run 300 ms, and only the clYes animation carries the swap listener.
    currentQuestionView.clNo.animate()
        .setDuration(300)
        .translationX(1000f.toPixels())

    // tvQuestion rises by clYes's own y, the same distance clYes moves apart from its 24 dp
    // offset.
    currentQuestionView.tvQuestion.animate()
        .setDuration(300)
        .translationY(-currentQuestionView.clYes.y)

    // clYes ends 24 dp below its parent's top. With y at 400 px, translation 0 and density 2, the
    // target is -400 + 48 = -352.
    currentQuestionView.clYes.animate()
        .setDuration(300)
        .translationY(-currentQuestionView.clYes.y + 24.toPixels())
        .setListener(QuestionSwapListener(this, newQuestionView, currentQuestionView))
}

fun Activity.playPreviousAnim(
    currentQuestionView: PlaceItemBinding,
    newQuestionView: PlaceItemBinding
) {

    // The whole incoming view stays hidden while the current one returns.
    newQuestionView.clYes.visibility = View.GONE
    newQuestionView.clNo.visibility = View.GONE
    newQuestionView.clIdk.visibility = View.GONE
    newQuestionView.tvQuestion.visibility = View.GONE

    // clNo is shown again before it slides back to translation 0.
    currentQuestionView.clNo.visibility = View.VISIBLE

    // clNo returns over 1000 ms, longer than the 300 ms of the others.
    currentQuestionView.clNo.animate()
        .setDuration(1000)
        .translationX(0f.toPixels())

    currentQuestionView.tvQuestion
        .animate()
        .setDuration(300)
        .translationY(0.toPixels())

    // Image tints are cleared and text turns grey3. Child views of any other type keep their look.
    for (i in 0 until currentQuestionView.clYes.childCount) {
        when (val child = currentQuestionView.clYes.getChildAt(i)) {
            is ImageView -> child.clearColorFilter()
            is TextView -> child.setTextColor(ContextCompat.getColor(this, R.color.grey3))
        }
    }

    currentQuestionView.clYes
        .animate()
        .setDuration(300)
        .translationY(0f)
}

fun setText(view: DoostEditText, text: String?) {
    // A null text leaves the field as it is rather than clearing it.
    if (text != null) {
        view.binding.editText.setText(text)
    }
}

fun setListener(view: DoostEditText, on: SearchTextWatcher?) {
    // A null watcher is stored as is, replacing any earlier handler.
    view.viewModel.handler = on
}

