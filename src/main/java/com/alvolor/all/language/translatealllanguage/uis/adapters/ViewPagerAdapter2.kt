package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter2(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    override fun getCount(): Int {
        throw NullPointerException()
    }

    // No pages are kept, so there is none to hand out.
    override fun getItem(position: Int): Fragment {
        throw IndexOutOfBoundsException("no page $position")
    }

}
