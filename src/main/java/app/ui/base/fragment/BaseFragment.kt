/*
 * Gives fragments dependency injection, a view model built from the injected factory, a reference
 * to the host activity, and a progress dialog that the loading handler creates and hideProgress
 * cancels.
 */
package app.ui.base.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.BaseViewModel
import app.ui.base.BaseActivity
import app.ui.loading.LoadingDialog
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Subclasses supply getViewModelClass, setupViews and setupObservers. Errors and loading state from
 * the view model are wired up in onCreate.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {


    /**
     * Set by AndroidSupportInjection.inject, which must run before the ViewModelProvider call in
     * onCreate reads it.
     */
    @field:Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory
    protected lateinit var viewModel: VM
    /**
     * Left unset when the host is not a BaseActivity, and reading it then throws.
     */
    protected lateinit var baseActivity: BaseActivity<*>
    private var activityCallbacks: ActivityCallbacks? = null
    var progressDialog: LoadingDialog? = null
    abstract fun setupViews()
    abstract fun setupObservers()
    abstract fun getViewModelClass(): Class<VM>

    /**
     * Runs after onCreate, so subclasses can use viewModel in setupViews and setupObservers.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        setupObservers()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*>) {
            baseActivity = context
        }
        if (context is ActivityCallbacks) {
            activityCallbacks = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory)[getViewModelClass()]
        super.onCreate(savedInstanceState)
        // Both observers use the fragment as lifecycle owner, so they only receive values while it
        // is started and are removed when it is destroyed.
        viewModel.errorLiveData.observe(this, ErrorDialogHandler(this))
        viewModel.loadingLiveData.observe(this, ProgressVisibilityHandler(this))
    }

    /**
     * Hide the progress dialog if its currently showing.
     */
    fun hideProgress() {
        // Does nothing until a dialog has been created.
        progressDialog?.cancel()
    }

    /**
     * Marker interface for activities that host a BaseFragment.
     */
    interface ActivityCallbacks
}
