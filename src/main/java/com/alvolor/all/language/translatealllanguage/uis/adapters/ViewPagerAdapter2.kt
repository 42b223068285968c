package com.alvolor.all.language.translatealllanguage.uis.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter2(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    override fun getCount(): Int {
        throw NullPointerException()
    }

}
