/*
 * Builds a two-variant toolbar from XML once, at construction. An integer attribute picks the
 * kind, which decides whether the image action or the text action shows. Optional text and image
 * attributes fill those views. Their stored values later decide which views setActionListener
 * wires.
 */
package com.solsalia.doost.ui.common.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SplashBinding
import app.ui.util2.setSafeOnClickAction
import com.solsalia.doost.R

class DoostToolbar(context: Context,
                   attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, 0) {

    private val binding: SplashBinding
    /**
     * Key 0 gives HOME and key 1 gives ON_BOARDING. Any other attribute value makes get return
     * null, so both visibilities stay as the layout defines them.
     */
    private val toolbarTypes: SparseArray<ToolbarKind> = SparseArray(2)

    private var actionText: String? = null
    /**
     * -1 means no image attribute was given. It is also the default passed to getResourceId.
     */
    private var imageResId: Int = -1
    private var toolbarType: ToolbarKind? = null

    init {
        toolbarTypes.put(0, ToolbarKind.HOME)
        toolbarTypes.put(1, ToolbarKind.ON_BOARDING)

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.doost_toolbar, this, true)

        attributeSet?.also {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DoostToolbar)

            // A missing type attribute reads as 0, which is HOME.
            val toolbarType = typedArray.getInt(2, 0)
            actionText = typedArray.getString(1)
            imageResId = typedArray.getResourceId(0, -1)

            this.toolbarType = toolbarTypes.get(toolbarType)
            val type = this.toolbarType
            val textResId = actionText
            val drawableResId = imageResId

            // Text and image are applied only when the kind resolved, so an unknown type value
            // skips them too.
            type?.apply {
                when (this) {
                    ToolbarKind.HOME -> {
                        binding.imgAction.visibility = View.VISIBLE
                        binding.tvAction.visibility = View.GONE
                    }
                    ToolbarKind.ON_BOARDING -> {
                        binding.imgAction.visibility = View.GONE
                        binding.tvAction.visibility = View.VISIBLE
                    }
                }

                textResId?.let { text -> binding.tvAction.text = text }
                if (drawableResId != -1) binding.imgAction.setImageResource(drawableResId)
            }

            // Recycle only after every read above.
            typedArray.recycle()
        }
    }

    // 상단 툴바 클릭 이벤트
    fun setActionListener(listener: View.OnClickListener?) {
        // A null listener is ignored. Clicks bind only to views that got content from attributes,
        // so HOME with an image but no text binds imgAction alone.
        listener?.apply {
            if (actionText != null)
                binding.tvAction.setSafeOnClickAction(listener)

            if (imageResId != -1)
                binding.imgAction.setSafeOnClickAction(listener)
        }
    }

    enum class ToolbarKind {
        HOME,
        ON_BOARDING
    }
}
