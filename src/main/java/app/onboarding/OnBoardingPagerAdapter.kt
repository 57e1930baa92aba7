/*
 * ViewPager adapter that shows one onboarding page per list item. It inflates a data-bound layout
 * for each position and removes that page when the pager destroys it.
 */
package app.onboarding

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.solsalia.doost.R
import app.databinding.InfoItemBinding
import app.ui.item.OnBoardingListItem

class OnBoardingPagerAdapter(private var onBoardingItems: List<OnBoardingListItem>) : PagerAdapter() {
    override fun getCount(): Int {
        return onBoardingItems.size
    }

    /**
     * instantiateItem returns the page's root view as its key, so a view matches only itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val itemData = onBoardingItems[position]
        // attachToRoot is false because the root is added to the container explicitly just below.
        val dataBinding = DataBindingUtil.inflate<InfoItemBinding>(LayoutInflater.from(view.context),
            R.layout.onboarding_list_item, view, false)
        dataBinding.infoModel = itemData
        view.addView(dataBinding.root)
        return dataBinding.root
    }

    override fun restoreState(parcelable: Parcelable?, classLoader: ClassLoader?) {

    }

    /**
     * Adapter state is neither saved nor restored.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * The cast holds because instantiateItem returned the root View as the key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
