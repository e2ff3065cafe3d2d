/*
 * Callback that `SpeedSelectPopup` invokes with the tapped `CommonSelectBean`.
 */
package com.aliyun.player.alivcplayerexpand.view.common

interface OnItemSelectedListener {
    fun onItemSelected(item: CommonSelectBean)
}
