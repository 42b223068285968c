/*
 * Feeds a ViewPager2 from fragments collected with addFragment, giving one page per fragment in
 * the order they were added.
 */
package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@Keep
class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val arrayList = arrayListOf<Fragment>()

    /**
     * No notify call follows the add, so every fragment should be added before the adapter is
     * attached.
     */
    fun addFragment(fragment: Fragment) {
        arrayList.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        return arrayList[position]
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
