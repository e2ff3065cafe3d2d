/*
 * Puts several fragments into one container and switches which one is visible. showFragments adds
 * them all in a single transaction, showing and resuming one and hiding the rest with their
 * lifecycle capped at STARTED. showFragment later shows a chosen fragment, then hides and caps
 * every other fragment the manager holds. Only the visible fragment may reach RESUMED.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.annotation.IdRes

/**
 * fragment切换器
 *
 */
object FragmentSwitcher {

    /**
     * 显示
     */
    fun showFragments(
        @IdRes id: Int,
        index: Int = 0,
        manager: FragmentManager,
        vararg fragments: Fragment
    ) {
        attachFragments(id, index, manager, *fragments)
    }

    /**
     * 附加
     */
    private fun attachFragments(
        @IdRes id: Int,
        index: Int,
        fragmentManager: FragmentManager,
        vararg fragments: Fragment
    ) {
        // An empty list is rejected with IllegalStateException before any transaction is opened.
        if (fragments.isEmpty()) {
            throw IllegalStateException("fragments must not empty")
        }

        val transaction = fragmentManager.beginTransaction()

        fragments.forEachIndexed { position, fragment ->
            transaction.add(id, fragment, fragment.javaClass.name)

            // If index matches no position, every fragment is hidden and none is resumed.
            if (index == position)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            else {
                transaction.hide(fragment)
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            }
        }

        transaction.commit()
    }

    /**
     * 显示fragment,不显示其它fragment
     */
    private fun showOnlyFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        val beginTransaction = fragmentManager.beginTransaction()
        // 显示fragment
        beginTransaction.show(fragment)
        // The lifecycle cap is only applied to fragments already added to the manager, here and
        // for the hidden ones below.
        if (fragment.isAdded) {
            beginTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        }
        // 隐藏其它的所有fragment
        val fragments = fragmentManager.fragments
        for (tmp in fragments) {
            if (tmp != fragment) {
                beginTransaction.hide(tmp)
                if (tmp.isAdded) {
                    beginTransaction.setMaxLifecycle(tmp, Lifecycle.State.STARTED)
                }
            }
        }
        beginTransaction.commit()
    }

    /**
     * 显示fragment
     */
    fun showFragment(showFragment: Fragment, manager: FragmentManager) {
        showOnlyFragment(manager, showFragment)
    }
}
