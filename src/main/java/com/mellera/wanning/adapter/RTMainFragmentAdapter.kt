/*
 * Serves a ViewPager's pages straight from the given list, so page i is fragments[i]. Only the
 * page on screen reaches the resumed state; the others stop at started.
 */
package com.mellera.wanning.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * MainActivity's pages, in the order of the list.
 */
class RTMainFragmentAdapter(fm: FragmentManager, private val fragments: MutableList<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
