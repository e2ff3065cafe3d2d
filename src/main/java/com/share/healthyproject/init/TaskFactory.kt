package com.share.healthyproject.init

import app.init.BasicConfigTask
import app.init.BuglyInitTask
import app.init.FrescoInitTask
import app.init.JVerificationInitTask
import app.init.LiveSdkInitTask
import app.init.UmengInitTask
import app.init.YouzanInitTask
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

object TaskFactory : TaskCreator {
    override fun createTask(taskName: String): Task {
        // Starts as null so that any name without a matching case below is caught by the throw at
        // the end.
        var task: Task? = null
        when (taskName) {
            InitTasks.BASIC_CONFIG_TASK -> task = BasicConfigTask()
            InitTasks.FRESCO_TASK -> task = FrescoInitTask()
            InitTasks.JVERIFICATION_TASK -> task = JVerificationInitTask()
            InitTasks.UMENG_TASK -> task = UmengInitTask()
            InitTasks.BUGLY_TASK -> task = BuglyInitTask()
            InitTasks.YOU_ZAN_TASK -> task = YouzanInitTask()
            InitTasks.BAI_JIA_YUAN_TASK -> task = LiveSdkInitTask()
        }
        // An unknown name throws an IllegalArgumentException with no message instead of returning
        // null.
        return task ?: throw IllegalArgumentException()
    }
}
