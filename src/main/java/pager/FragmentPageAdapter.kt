package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a fragment's ViewPager2, each page a child fragment of [fragment]. */
abstract class FragmentPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
