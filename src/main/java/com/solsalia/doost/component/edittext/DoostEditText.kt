/*
 * A compound input widget that inflates a data-bound layout holding an edit text and an input
 * layout, binds a default SearchField view model, and applies attributes from the DoostEditText
 * styleable to the inner edit text. In layout preview only a design layout is inflated, so binding
 * and sTypeArray stay uninitialized there, and sTypeArray is also left unset when no attributes
 * are passed. Accessing either one in those cases throws because they are lateinit.
 */
package com.solsalia.doost.component.edittext

import android.content.Context
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.solsalia.doost.R
import com.solsalia.doost.ui.common.components.button.DoostButton

import app.databinding.InputBinding
import app.ui.search.SearchField

class DoostEditText(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var viewModel: SearchField = SearchField()
    lateinit var binding: InputBinding
    lateinit var sTypeArray: SparseArray<DoostButton.ButtonStyle>

    init {
        if (isInEditMode) {
            inflate(context, R.layout.doost_edittext_design, this)
        } else {
            binding = InputBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
            // The view model is attached once here, so later assigning a new viewModel does not
            // update the binding.
            binding.viewModel = viewModel

            attrs?.let {
                val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DoostEditText)

                // Attributes are read by index, so each index must match the declared order of the
                // DoostEditText styleable; -1 means the attribute is absent and the edit text
                // keeps its own input type.
                val type = typedArray.getInt(0, -1)
                if (type != -1) {
                    setInputType(type)
                }

                val imeOptions = typedArray.getInt(1, -1)
                if (imeOptions != -1) {
                    setImeOptions(imeOptions)
                }

                val keyCursorVisible = typedArray.getBoolean(2, true)
                val keyDigits = typedArray.getString(3)
                val keyEnabled = typedArray.getBoolean(5, true)
                val keyFocusable = typedArray.getBoolean(6, true)
                val keyFocusableInTouchMode = typedArray.getBoolean(7, true)
                val keyHint = typedArray.getString(8)
                val keyLongClickable = typedArray.getBoolean(9, false)
                // Defaults when unset are 300 characters, one line and single-line mode.
                val keyMaxLength = typedArray.getInt(10, 300)
                val keyMaxLines = typedArray.getInt(11, 1)
                val keySingleLine = typedArray.getBoolean(12, true)
                val keyText_color = typedArray.getColor(13, context.resources.getColor(
                    R.color.grey3))


                binding.editText.apply {
                    isFocusable = keyFocusable
                    isFocusableInTouchMode = keyFocusableInTouchMode
                    isCursorVisible = keyCursorVisible
                    isEnabled = keyEnabled
                    setTextColor(keyText_color)
                    isSingleLine = keySingleLine
                    isLongClickable = keyLongClickable
                    // The filters array is replaced by one LengthFilter, so with the default of
                    // 300 any input beyond 300 characters is dropped.
                    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(keyMaxLength))
                    maxLines = keyMaxLines
                    // Only when a digits string is given does DigitsKeyListener limit input to its
                    // characters, for example "0123" accepts only those four digits.
                    keyDigits?.let {
                        keyListener = DigitsKeyListener.getInstance(keyDigits)
                    }
                }
                binding.inputLayout.hint = keyHint

                isClickable = true

                // Index 0 maps to ENABLE and index 1 to DISABLE.
                sTypeArray = SparseArray<DoostButton.ButtonStyle>(2)
                sTypeArray.put(0, DoostButton.ButtonStyle.ENABLE)
                sTypeArray.put(1, DoostButton.ButtonStyle.DISABLE)

                // Recycled only after every attribute has been read, since the typed array cannot
                // be used afterwards.
                typedArray.recycle()
            }
        }
    }

    private fun setInputType(type: Int) {
        binding.editText.inputType = type
    }

    private fun setImeOptions(imeOptions: Int) {
        binding.editText.imeOptions = imeOptions
    }

}
