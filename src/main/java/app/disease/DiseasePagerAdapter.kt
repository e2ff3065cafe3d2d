package app.disease

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.u_2

/**
 * Pages follow the fragments list one to one, in list order.
 */
open class DiseasePagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) : u_2(fragmentManager, 1) {

    override fun a(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
