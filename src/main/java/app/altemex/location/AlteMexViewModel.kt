/*
 * BaseViewModel subclass that forwards its ResourceProvider and adds no members.
 */
package app.altemex.location

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class AlteMexViewModel(mResourceProvider: ResourceProvider) : BaseViewModel(mResourceProvider) {


}
