/*
 * Draws a status timeline of five rows from a list of History entries. Each row shows an icon, a
 * title and a service time between an upper and a lower connector line. The line colours follow
 * whether this step and, for the lower line, the next step are active. The first row's upper line
 * and the last row's lower line are white, so the timeline is open at both ends. Assigning
 * histories hands the old and new lists to dispatchDiff.
 */
package app.rsa.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.util.autoNotify as dispatchDiff
import app.util.isNotNull as isPresent
import app.databinding.GuidelineBinding
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.History
import kotlin.properties.Delegates

class TrackingHistoryAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment passes the previous list and the new one to dispatchDiff, with entries
     * compared by their equals.
     */
    var histories by Delegates.observable(listOf<History>()) { _, oldList, newList ->
        dispatchDiff(oldList, newList) { o, n -> o == n }
    }

    class StatusViewHolder(val binding: GuidelineBinding) : RecyclerView.ViewHolder(binding.root)

    // The timeline always shows five steps
    override fun getItemCount(): Int {
        /**
         * This count does not depend on histories.size. Binding reads histories[0] to
         * histories[4], and row 3 also reads histories[4] through setLowerViewColor, so the list
         * needs at least five entries.
         */
        return 5
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setStatusIcon(viewHolder: StatusViewHolder, isComplete: Boolean) {
        if (isComplete) {
            // icon of a completed step
            viewHolder.binding.guideImage.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_check_circle
                )
            )
        } else {
            // icon of a step not yet completed
            viewHolder.binding.guideImage.setImageDrawable(
                context.getDrawable(
                    R.drawable.ic_tracking_step_waiting
                )
            )
        }
    }

    /**
     * Colours the line below a step grey3 only when the next entry is present and both this step
     * and the next one are active; otherwise it uses status_deactivate. It reads
     * histories[position + 1], so it is called only for rows 0 to 3. Example with active flags
     * [true, true, false, false, false]: row 0 gets grey3, and row 1 gets status_deactivate
     * because step 2 is inactive.
     */
    private fun setLowerViewColor(position: Int, viewHolder: StatusViewHolder){
        if (histories[position + 1].isPresent() && histories[position + 1].isActive && histories[position].isActive) {
            viewHolder.binding.lowerView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey3
                )
            )
        } else {
            viewHolder.binding.lowerView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.status_deactivate
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<GuidelineBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tracking_status_item,
            parent,
            false
        )
        return StatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as StatusViewHolder


        val item = histories[position]

        // Rows 0 and 4 are the two ends of the timeline. Their outer line is always white, and
        // only their inner line reflects the step's state.
        when (position) {
            0 -> {
                setStatusIcon(viewHolder, item.isActive)
                viewHolder.binding.upperView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                );
                setLowerViewColor(position, viewHolder)
            }
            4 -> {
                setStatusIcon(viewHolder, item.isActive)
                viewHolder.binding.lowerView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                );
                // The last row has no next step, so its upper line follows only its own active
                // flag.
                if (item.isActive) {
                    viewHolder.binding.upperView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey3
                        )
                    )
                } else {
                    viewHolder.binding.upperView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.status_deactivate
                        )
                    )
                }
            }
            else -> {
                setStatusIcon(viewHolder, item.isActive)
                // An inactive middle step greys out both lines without looking at its neighbour.
                // An active one turns its lower line grey3 only if the next step is active too.
                if (item.isActive) {
                    viewHolder.binding.upperView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey3
                        )
                    );
                    setLowerViewColor(position, viewHolder)
                } else {
                    viewHolder.binding.upperView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.status_deactivate
                        )
                    )
                    viewHolder.binding.lowerView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.status_deactivate
                        )
                    )
                }

            }
        }


        viewHolder.binding.guideTitle.text = item.title
        viewHolder.binding.guideSubtitle.text = item.getServiceTime()
    }

}
