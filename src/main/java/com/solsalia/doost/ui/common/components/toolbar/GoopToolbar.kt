/*
 * Inflates a toolbar with a left image, right image, title and text action, then arranges them
 * according to one of ten presets. Construction reads the preset index, title and action label
 * from XML and hands them to setup. setup can be called again later to reconfigure the same view.
 * It first shows the title and binds the left image to hide the keyboard and call onBackPressed on
 * the hosting BaseActivity. Each preset then sets visibility, icons, background and possibly a new
 * right-image listener. Action clicks arrive through setActionButtonListener or, for the icon
 * preset, onActionListener.
 */
package com.solsalia.doost.ui.common.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BaseBannerBinding
import app.ui.base.BaseActivity
import app.ui.util2.setSafeOnClickAction
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R
import app.util.hideKeyboard

class GoopToolbar(context: Context,
                  attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    var binding: BaseBannerBinding
    /**
     * Called on right-image clicks only in TITLE_WITH_RIGHT_CLOSE_ICON. It is read at click time,
     * so assigning it after setup still takes effect.
     */
    var onActionListener: () -> Unit = {}
    /**
     * Right-image resource for TITLE_WITH_RIGHT_CLOSE_ICON; while null, imgRight keeps its current
     * image.
     */
    private var icon: Int? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goop_toolbar, this, true)

        // Keys 0 to 9 are the integer values the type attribute can hold, each mapped to its
        // preset.
        val typeArray = SparseArray<ToolbarType>(9).apply {
            put(0, ToolbarType.REGULAR) // back button = left
            put(1, ToolbarType.WITH_ACTION)
            put(2, ToolbarType.CLOSE_WITH_ACTION) // close button = left
            put(3, ToolbarType.WITHOUT_SEPARATOR)
            put(4, ToolbarType.TITLE_WITH_ACTION)
            put(5, ToolbarType.ONLY_LEFT_CLOSE)
            put(6, ToolbarType.TITLE_WITH_RIGHT_CLOSE) // back button = right, close button= right
            put(7, ToolbarType.ONLY_TITLE) // sadece title göster
            put(8, ToolbarType.ONLY_RIGHT_CLOSE)
            put(9, ToolbarType.TITLE_WITH_RIGHT_CLOSE_ICON)
        }

        attributeSet?.also {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GoopToolbar)


            // A missing type attribute gives 0, REGULAR; title and label may be null.
            val toolbarType = typedArray.getInt(2, 0)
            val title = typedArray.getString(1)
            val actionButtonLabel = typedArray.getString(0)


            setup(typeArray[toolbarType], title, actionButtonLabel)

            typedArray.recycle()
        }
    }


    fun setup(toolbarType: ToolbarType, title: String?, actionButtonLabel: String?) {

        // Re-shown on every call because ONLY_LEFT_CLOSE and ONLY_RIGHT_CLOSE hide it, so a later
        // setup with another preset brings the title back.
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title


        // Bound for every preset, even those that hide imgLeft. The cast requires the toolbar's
        // context to be a BaseActivity when clicked.
        binding.imgLeft.setSafeOnClickListener {
            hideKeyboard(context)
            (context as BaseActivity<*>).onBackPressed()
        }

        when (toolbarType) {
            ToolbarType.REGULAR -> {
                binding.imgLeft.visibility = View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_back)

                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.WITHOUT_SEPARATOR -> {
                binding.imgLeft.visibility = View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_back)

                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
                // This null background is the only difference from REGULAR.
                binding.rootGoopToolbar.background = null
            }
            ToolbarType.WITH_ACTION -> {
                binding.imgLeft.visibility = View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_back)

                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
                // A null label shows empty text while tvAction stays visible.
                binding.tvAction.text = actionButtonLabel
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.CLOSE_WITH_ACTION -> {
                binding.imgLeft.visibility = View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_close)

                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
                binding.tvAction.text = actionButtonLabel
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.TITLE_WITH_ACTION -> {
                // With both images hidden, tvAction is the only clickable control.
                binding.imgLeft.visibility = View.GONE
                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.VISIBLE
                binding.tvAction.text = actionButtonLabel
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.ONLY_LEFT_CLOSE -> {
                binding.tvTitle.visibility = View.GONE
                binding.imgLeft.visibility = View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_close)

                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.ONLY_RIGHT_CLOSE -> {
                binding.tvTitle.visibility = View.GONE
                binding.imgRight.visibility = View.VISIBLE
                binding.imgRight.setImageResource(R.drawable.ic_close)

                // Replaces any earlier right-image listener so it goes back like the left image.
                // It uses the clicked view's context.
                binding.imgRight.setSafeOnClickListener {
                    hideKeyboard(it.context)
                    (it.context as BaseActivity<*>).onBackPressed()
                }

                binding.imgLeft.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = null
            }
            ToolbarType.TITLE_WITH_RIGHT_CLOSE -> {
                // The title stays visible from the start of setup; only the right close image
                // navigates back here.
                binding.imgLeft.visibility = View.GONE

                binding.imgRight.visibility = View.VISIBLE
                binding.imgRight.setImageResource(R.drawable.ic_close)
                binding.imgRight.setSafeOnClickListener {
                    hideKeyboard(it.context)
                    (it.context as BaseActivity<*>).onBackPressed()
                }

                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.TITLE_WITH_RIGHT_CLOSE_ICON -> {
                binding.imgLeft.visibility =View.VISIBLE
                binding.imgLeft.setImageResource(R.drawable.ic_back)

                binding.imgRight.visibility = View.VISIBLE
                icon?.let { binding.imgRight.setImageResource(it) }
                // Unlike the close presets, the right image here runs onActionListener instead of
                // going back, while the left back image still goes back.
                binding.imgRight.setSafeOnClickListener {
                    hideKeyboard(it.context)
                    onActionListener()
                }

                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
            ToolbarType.ONLY_TITLE -> {
                // Both images are hidden, so the back listener bound above cannot be clicked in
                // this preset.
                binding.imgLeft.visibility = View.GONE
                binding.imgRight.visibility = View.GONE
                binding.tvAction.visibility = View.GONE
                binding.rootGoopToolbar.background = context.getDrawable(R.drawable.shadow_toolbar_bg)
            }
        }

    }

    fun setActionButtonListener(listener: View.OnClickListener) {
        // Only tvAction receives this; it is visible in WITH_ACTION, CLOSE_WITH_ACTION and
        // TITLE_WITH_ACTION.
        binding.tvAction.setSafeOnClickAction(listener)
    }

    fun setTitle(title: String) {
        // Only the text changes, so with ONLY_LEFT_CLOSE or ONLY_RIGHT_CLOSE the new title stays
        // hidden.
        binding.tvTitle.text = title
    }

    /**
     * Attribute integers reach these constants through the index map in init, not through ordinal.
     */
    enum class ToolbarType {
        REGULAR,
        WITH_ACTION,
        CLOSE_WITH_ACTION,
        WITHOUT_SEPARATOR,
        TITLE_WITH_ACTION,
        ONLY_LEFT_CLOSE,
        TITLE_WITH_RIGHT_CLOSE,
        ONLY_TITLE,
        ONLY_RIGHT_CLOSE,
        TITLE_WITH_RIGHT_CLOSE_ICON,

    }
}
