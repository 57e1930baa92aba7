/*
 * A BaseViewModel built from a ResourceProvider that adds no members of its own.
 */
package app.rsa.base

import app.analytics.BaseViewModel
import app.location.ResourceProvider

class ResourceViewModel(mResourceProvider: ResourceProvider) :
    BaseViewModel(mResourceProvider)
