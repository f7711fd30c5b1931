/*
 * Feeds a list of already created Fragment instances to a ViewPager2 and allows removing one page
 * or replacing the whole set. Page ids come from each fragment's hashCode. pageIds caches them so
 * that containsItem can tell FragmentStateAdapter which pages still exist, and every change to
 * mainFragmentList recomputes that cache. createFragment returns the stored instance rather than
 * building a new one.
 */
package com.caltalio.android.sdk.cointech.features.wallet.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter (
    fragmentList: ArrayList<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    private var mainFragmentList = ArrayList<Fragment>()
    /**
     * Evaluated while mainFragmentList is still empty; the init block fills the list and
     * recomputes these ids.
     */
    private var pageIds = mainFragmentList.map { it.hashCode().toLong() }

    init {
        mainFragmentList.addAll(fragmentList)
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
    }

    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter checks ids from getItemId here to decide whether to keep a page's
        // fragment and saved state, so this cache must stay in step with mainFragmentList.
        return pageIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return this.mainFragmentList[position]
    }

    override fun getItemCount(): Int {
        return this.mainFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        return this.mainFragmentList[position].hashCode().toLong()
    }

    fun notifyItemRemoved(fragment: Fragment) {
        // The index is taken before removal; it is -1 when the fragment is absent, and then
        // nothing is removed or notified.
        val position = mainFragmentList.indexOf(fragment)
        this.mainFragmentList.remove(fragment)
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
        // Ids are refreshed before the notification, so containsItem already leaves out the
        // removed page when ViewPager2 reacts.
        if (position >= 0) this.notifyItemRemoved(position)
    }

    fun postValues(fragmentList: ArrayList<Fragment>) {
        mainFragmentList.clear()
        mainFragmentList.addAll(fragmentList)
        pageIds = mainFragmentList.map { it.hashCode().toLong() }
        // Replaces the whole set; the pager keeps any page whose hashCode is still in pageIds.
        this.notifyDataSetChanged()
    }
}
