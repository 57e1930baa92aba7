/*
 * View and Context helpers for dialogs, debounced clicks and a top-positioned custom snackbar. The
 * click helpers wrap the caller's handler so that hideKeyboard runs before it. The snackbar helper
 * hides the default snackbar text and inserts an inflated layout instead. It also hooks up
 * dismissal on tap and a callback for when it closes. The ViewUtils object exposes the same
 * helpers as plain functions taking the receiver as an argument.
 */
package app.ui.util2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.seltanor.android.R

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.model.DialogViewEntity
import app.ui.dialog.sheet.DialogBottomSheet
import app.util.hideKeyboard

/**
 * Shows a single-choice list with preselectedIndex preselected; -1 leaves nothing checked.
 */
fun Context.showChoiceDialog(
    options: Array<String>,
    preselectedIndex: Int,
    title: String?,
    positiveText: String? = null,
    message: String? = null,
    negativeText: String? = null,
    dialogListener: DialogInterface.OnClickListener?,
    positiveClick: DialogInterface.OnClickListener? = null,
    negativeClick: DialogInterface.OnClickListener? = null
) {
    // The dialog is built and shown at once and not returned, so a caller can close it only
    // through the DialogInterface passed to its listeners.
    MaterialAlertDialogBuilder(
        this,
        R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog
    )

        .setTitle(title)
        .setMessage(message)
        .setSingleChoiceItems(options, preselectedIndex, dialogListener) // Set the single choice items
        .setPositiveButton(positiveText, positiveClick)
        .setNegativeButton(negativeText, negativeClick)
        .create()
        .show()
}


fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // The handler goes into a DebouncedClickListener, and the keyboard is hidden using the clicked
    // view's context before the caller's code runs.
    setOnClickListener(DebouncedClickListener { clickedView ->
        // Custom logic: Hide the keyboard before executing the click listener
        hideKeyboard(clickedView.context)

        // Call the provided onClickListener
        onSafeClick(clickedView)

    })
}

/**
 * Same wrapping as setSafeOnClickListener, but for a View.OnClickListener instead of a lambda.
 */
fun View.setSafeOnClickAction(onClickListener: View.OnClickListener) {
    setOnClickListener(DebouncedClickListener { clickedView ->
        // Custom logic: Hide the keyboard before executing the click listener
        hideKeyboard(clickedView.context)

        // Call the provided onClickListener
        onClickListener.onClick(clickedView)

    })
}


/**
 * Hides the keyboard, then shows the sheet under a fixed tag. The sheet is returned so the caller
 * can keep and dismiss it.
 */
fun Context.showBottomSheetDialog(dialogData: DialogViewEntity, activity: AppCompatActivity): DialogBottomSheet {
    val sheet = DialogBottomSheet(dialogData)
    hideKeyboard(this)
    sheet.show(activity.supportFragmentManager, "DialogBottomSheetFragment")
    return sheet
}



fun View.showSnackbar(
    message: CharSequence,
    icon: Int? = null,
    onDismissed: () -> Unit
) {
    // Starts with empty text because the visible message lives in the custom layout added below.
    val snackbar = Snackbar.make(this, "", Snackbar.LENGTH_LONG)
    val snackView = snackbar.view as Snackbar.SnackbarLayout

    // Hide the default text and show the custom layout instead
    val textView = snackView.findViewById<TextView>(R.id.snackbar_text)!!
    // INVISIBLE, not GONE, so the hidden text view still takes space in the snackbar layout.
    textView.setVisibility(View.INVISIBLE)
    snackView.setBackgroundColor(Color.TRANSPARENT)
    val doostSnackbarContent = LayoutInflater.from(context).inflate(com.solsalia.doost.R.layout.doost_snackbar, null)

    // This id is looked up inside the inflated layout, not the snackbar, so that layout must
    // contain a TextView with the same id. When icon is null, the layout's default image is left
    // untouched.
    val text = doostSnackbarContent.findViewById<TextView>(R.id.snackbar_text)!!
    if (icon != null) {
        val iconImageView = doostSnackbarContent.findViewById<ImageView>(com.solsalia.doost.R.id.snackbar_icon)!!
        iconImageView.setImageResource(icon)
    }

    // Snackbar.make attaches to a CoordinatorLayout or a FrameLayout parent, so only those two
    // kinds of layout params get top gravity. Any other kind keeps its default placement.
    when (val layoutParams = snackView.layoutParams) {
        is CoordinatorLayout.LayoutParams -> {
            layoutParams.gravity = Gravity.TOP
        }

        is FrameLayout.LayoutParams -> {
            layoutParams.gravity = Gravity.TOP
        }
    }

    text.text = message
    text.setTextColor(Color.WHITE)
    // Index 0 puts the custom content before the snackbar's existing children.
    snackView.addView(doostSnackbarContent, 0)
    // The callback runs on every dismissal, including the tap-to-dismiss set on the content just
    // below.
    val dismissCallback = SnackbarDismissCallback(onDismissed)
    snackbar.addCallback(dismissCallback)
    doostSnackbarContent.setOnClickListener(SnackbarDismissOnClick(snackbar))
    snackbar.show()
}

/**
 * The helpers of this file for the callers that name them through ViewUtils.
 */
object ViewUtils {

    /**
     * Three of these four click functions delegate to setSafeOnClickListener; only
     * setClickListener uses setSafeOnClickAction.
     */
    fun showDialog(context: Context, dialogViewEntity: DialogViewEntity, activity: AppCompatActivity) =
        context.showBottomSheetDialog(dialogViewEntity, activity)

    fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

    fun setOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

    fun setOnClick(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

    fun setClickListener(view: View, onClickListener: View.OnClickListener) = view.setSafeOnClickAction(onClickListener)
}
