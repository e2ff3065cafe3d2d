/*
 * An ArrayList of RoasterBeanItem whose named wrappers forward directly to the inherited contains,
 * size, indexOf, lastIndexOf, get and remove, so results and exceptions match ArrayList.
 */
package roaster

import com.share.healthyproject.data.bean.RoasterBeanItem

class RoasterList : ArrayList<RoasterBeanItem>() {

    fun containsItem(roasterBeanItem: RoasterBeanItem):Boolean {
        return super.contains(roasterBeanItem)
    }

    fun count():Int {
        return super.size
    }

    fun indexOfItem(roasterBeanItem: RoasterBeanItem):Int {
        return super.indexOf(roasterBeanItem)
    }

    fun lastIndexOfItem(roasterBeanItem: RoasterBeanItem):Int {
        return super.lastIndexOf(roasterBeanItem)
    }

    fun getItem(index: Int):RoasterBeanItem {
        // Throws IndexOutOfBoundsException outside 0 until count().
        return super.get(index)
    }
    fun removeItem(roasterBeanItem: RoasterBeanItem):Boolean {
        return super.remove(roasterBeanItem)
    }

}
