package app.base

/**
 * Base of the small models a view binds to itself, such as a search field's callbacks; T is the
 * value the model is about.
 */
open class ViewModelBase<T>
