package app.ui.navigation.transition

/**
 * The plain transition: the new screen fades in over the old one.
 */
class DefaultTransition : TransitionAnimation(android.R.anim.fade_in, android.R.anim.fade_out)
