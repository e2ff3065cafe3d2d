/*
 * Mutable state for a room's mix task: the task id, the stream and resolution lists, the play
 * position, and a timeout defaulting to 1.
 */
package com.baijiayun.blive.bean

class MixSteamAddressBean(
        val roomId: String, val taskId: String,
        var pull: Boolean = false/*是否结束*/, var index: Int = 0/*当前播放数组下标*/,
        var streamList: List<String>? = null, var streamResolutionList: List<StreamResolution>? = null,
        var timeout: Int = 1
)
