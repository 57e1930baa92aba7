/*
 * Hosts a screen whose layout is inflated through data binding and gives that binding the
 * MainPresenter view model as its form model.
 */
package app.di.provider.sync

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FormFieldBaseBinding
import app.ui.base.BaseActivity
import com.solsalia.doost.R

class MainActivity : BaseActivity<MainPresenter>() {
    lateinit var dataBinding: FormFieldBaseBinding

    override fun getViewModelClass() = MainPresenter::class.java

    override fun initViews() {}

    override fun observeData() {}

    override fun initData() {
        // Needs dataBinding to be assigned in inflateContentView first, otherwise the lateinit
        // property throws.
        dataBinding.setFormModel(viewModel)
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup = DataBindingUtil.setContentView<FormFieldBaseBinding>(
            this,
            R.layout.activity_component
    ).apply { dataBinding = this }.container
}
