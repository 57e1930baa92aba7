/*
 * A PIN-style EditText that paints its own slots instead of the normal text and background. For
 * each of maxLength positions it draws a placeholder dot and an underline, highlights the
 * underline of the next empty slot, and over filled slots paints a white dot plus the typed
 * character. The constructor scales sizes by screen density, reads android:maxLength from the raw
 * attributes, blocks the copy/paste action mode and installs its own click handler. That handler
 * moves the cursor and then forwards to the listener stored by setOnClickListener.
 */
package com.solsalia.doost.ui.common.components.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.solsalia.doost.R

/**
 * A custom view for a pin entry or pass code entry field.
 */
class GoopEntryEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
  /**
   * Given in dp and multiplied by density in init; selectedStrokeWidth is used only for the slot
   * at the cursor.
   */
  private var strokeWidth = 1f
  private var selectedStrokeWidth = 2f
  var clickListener: OnClickListener? = null

  /**
   * dotSpacing and dotSize are scaled to pixels in init, dotWidth is recomputed on every draw, and
   * dotCount is replaced by maxLength.
   */
  private var dotSpacing = 8f
  private var dotWidth = 32f
  private var dotCount = 4f
  private var dotSize = 8f

  private var maxLength = 4
  private var linePaint: Paint? = null
  lateinit var mDotePaint: Paint
  internal var mStates = arrayOf(
    intArrayOf(android.R.attr.state_selected),
    intArrayOf(-android.R.attr.state_selected))

  private var stateColors = intArrayOf(ContextCompat.getColor(context, R.color.colorPrimary),
    ContextCompat.getColor(context, R.color.pin_entry_place_holder))

  /**
   * Index 0 gives the selected (next input) underline color, index 1 the color of every other
   * underline.
   */
  internal var mColorStates = ColorStateList(mStates, stateColors)

  init {
    val r = context.resources
    val density = r.displayMetrics.density
    strokeWidth *= density
    selectedStrokeWidth *= density
    linePaint = Paint(this.paint)
    linePaint!!.strokeWidth = strokeWidth

    mDotePaint = Paint(this.paint)

    // Outside the layout editor the selected color is taken from the theme's colorPrimary
    // attribute.
    if (!this.isInEditMode) {
      val outValue = TypedValue()
      context.theme.resolveAttribute(R.attr.colorPrimary, outValue, true)
      val colorAccent = outValue.data
      this.stateColors[0] = colorAccent
      this.stateColors[1] = ContextCompat.getColor(context, R.color.pin_entry_place_holder)
    }

    this.setBackgroundResource(0)
    dotSpacing *= density
    dotSize *= density

    // Read from the android namespace attribute; with no maxLength set, four slots are drawn.
    this.maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4)
    dotCount = maxLength.toFloat()

    // Suppresses the text selection action mode (copy / paste)
    super.setCustomSelectionActionModeCallback(object : ActionMode.Callback {
      override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
      override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
      override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
      override fun onDestroyActionMode(mode: ActionMode?) {}
    })
    // When every slot is full the selection covers the last character, otherwise the cursor goes
    // to the end, so a tap never leaves it in the middle of the code.
    super.setOnClickListener { v ->
      val length = text.length
      if (length == maxLength) {
        setSelection(length, length - 1)
      } else {
        setSelection(length, length)
      }
      if (clickListener != null) {
        clickListener!!.onClick(v)
      }
    }
  }

  /**
   * Does not call super, so only the dots, underlines and characters drawn here are visible.
   */
  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    // The horizontal padding is taken from the width. For example, a 400px width with 10px padding
    // each side leaves 380px for the slots.
    val availableWidth = width - paddingRight - paddingLeft
    // A negative spacing makes each gap as wide as a slot: 380px and 4 slots give 380 / 7 ≈ 54.3px
    // per slot, and startX later advances by two widths.
    if (dotSpacing < 0) {
      dotWidth = (availableWidth / (dotCount * 2 - 1))
    } else {
      // For example 380px, 8px spacing and 4 slots give (380 - 24) / 4 = 89px per slot.
      dotWidth = (availableWidth - dotSpacing * (dotCount - 1)) / dotCount
    }
    val bottom = height - paddingBottom
    val text = this.text
    val textLength = text.length
    val textWidths = FloatArray(textLength)

    paint.getTextWidths(this.text, 0, textLength, textWidths)
    paint.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    var i = 0
    var startX = paddingLeft
    while (i < dotCount) {
      val dotRect = RectF(startX + dotWidth / 2f - 5, height / 2f + 5,
        startX + dotWidth / 2f + 5,
        height / 2f - 5)
      mDotePaint.color = ContextCompat.getColor(context, R.color.pin_entry_place_holder)
      mDotePaint.style = Paint.Style.FILL
      canvas.drawArc(dotRect, 0f, 360f, true, mDotePaint)
      // The slot whose index equals the text length is the next to be typed and gets the thicker,
      // selected-color underline; when all slots are full no slot matches.
      val middle = i == textLength
      linePaint?.strokeWidth = strokeWidth
      linePaint?.color = this.mColorStates.getColorForState(intArrayOf(-android.R.attr.state_selected),
        Color.GRAY)
      if (middle) {
        linePaint?.strokeWidth = selectedStrokeWidth
        linePaint?.color = this.mColorStates.getColorForState(intArrayOf(android.R.attr.state_selected),
          Color.GRAY)
      }
      val lineY: Float = bottom.toFloat()
      canvas.drawLine(startX.toFloat(), lineY, startX.toFloat() + dotWidth, lineY, linePaint!!)
      // For a filled slot the placeholder dot is repainted white and the character is drawn above
      // the underline, centred using the first character's width.
      if (this.text.length > i) {
        mDotePaint.style = Paint.Style.FILL
        mDotePaint.color = ContextCompat.getColor(context, R.color.white)
        canvas.drawArc(dotRect, 0f, 360f, true, mDotePaint)
        canvas.drawText(text, i, i + 1, startX + dotWidth / 2f - textWidths[0] / 2,
          lineY - height / 3,
          paint)
        linePaint?.strokeWidth = strokeWidth
        linePaint?.color = this.mColorStates.getColorForState(intArrayOf(- android.R.attr.state_selected),
          Color.GRAY)
      }
      if (dotSpacing < 0) {
        // startX is an Int, so any fractional part of each step is dropped.
        startX += (dotWidth * 2).toInt()
      } else {
        startX += (dotWidth + dotSpacing).toInt()
      }
      i++
    }
  }

  /**
   * Throws because init already installed a callback that blocks the action mode, and replacing it
   * would bring copy and paste back.
   */
  override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback) {
    throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
  }

  /**
   * Stores the listener instead of replacing the handler set in init, which calls it after
   * adjusting the selection.
   */
  override fun setOnClickListener(onClickListener: View.OnClickListener?) {

    clickListener = onClickListener
  }
}
