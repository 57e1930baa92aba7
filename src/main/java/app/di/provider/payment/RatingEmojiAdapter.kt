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
 * onEmojiSelected.
 */
class RatingEmojiAdapter : RecyclerView.Adapter<RatingEmojiAdapter.EmojiViewHolder>() {

    var emojiListDelegate: List<String> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    var onEmojiSelected: (Int) -> Unit = {}

    override fun getItemCount(): Int = emojiListDelegate.size

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.binding.textView.text = emojiListDelegate[position]
        holder.binding.rootLayout.setSafeOnClickListener { onEmojiSelected(position + 1) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding: LayoutTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.rating_emoji_item, parent, false
        )
        return EmojiViewHolder(binding)
    }

    class EmojiViewHolder(val binding: LayoutTextBinding) : RecyclerView.ViewHolder(binding.root)
}
