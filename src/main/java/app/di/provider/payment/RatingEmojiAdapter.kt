/*
 * The list is an observable property: assigning emojiListDelegate diffs the old list against the
 * new one by equality through autoNotify. The selection lives only in this adapter, as an index.
 */
package app.di.provider.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutTextBinding
import app.ui.util2.setSafeOnClickListener
import app.util.autoNotify
import com.solsalia.doost.R
import kotlin.properties.Delegates

/**
 * The rating bar: one emoji a score, from the lowest; a tap hands the score (counting from 1) to
 * onEmojiSelected; the chosen one is marked.
 */
class RatingEmojiAdapter : RecyclerView.Adapter<RatingEmojiAdapter.EmojiViewHolder>() {

    var emojiListDelegate: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    var onEmojiSelected: (Int) -> Unit = {}

    /**
     * -1 means nothing is selected, so no row gets the selected background.
     */
    private var selected = -1

    override fun getItemCount(): Int = emojiListDelegate.size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.binding.textView.text = emojiListDelegate[position]
        holder.binding.rootLayout.setBackgroundResource(if (position == selected) R.drawable.selected_item_bg else R.drawable.unselected_item_bg)
        holder.binding.rootLayout.setSafeOnClickListener {
            // This is the position captured at bind time. After storing it, notifyDataSetChanged
            // rebinds every row, so the previously selected row loses its background.
            selected = position
            notifyDataSetChanged()
            // Scores count from 1: tapping the third emoji, at position 2, reports 3.
            onEmojiSelected(position + 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding: LayoutTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rating_emoji_item, parent, false
        )
        return EmojiViewHolder(binding)
    }

    class EmojiViewHolder(val binding: LayoutTextBinding) : RecyclerView.ViewHolder(binding.root)
}
