package app.ui.util2

/**
 * The value as dp in pixels of the screen's density, as a Float for the view animations; at
 * density 2.0, 24.toPixels() gives 48f.
 */
fun Number.toPixels(): Float = dp2px().toFloat()
