/*
 * Declares the startup task names and runs them through the anchors task framework. startTasks
 * sets up AnchorsManager with TaskFactory, which turns each name into a task object. It marks the
 * basic config task as the anchor and passes in the dependency graph from basicConfigTask. In that
 * graph the other six tasks are children of the basic config task. These name constants are the
 * keys that TaskFactory.createTask matches on, so any name added here needs a matching case there.
 */
package com.share.healthyproject.init

import com.effective.android.anchors.anchors
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.effective.android.anchors.task.project.Project

object InitTasks {
    /**
     * @description: 基础配置任务标识
     */
    const val BASIC_CONFIG_TASK = "TASK_BASIC_CONFIG"

    /**
     * @description: 图片库
     */
    const val FRESCO_TASK = "BASIC_FRESCO"

    /**
     * @description: 极光一键登录SDK
     */
    const val JVERIFICATION_TASK = "TASK_JVERIFICATION"

    /**
     * @description: 友盟统计sdk初始化
     */
    const val UMENG_TASK = "TASK_UMENG"

    /**
     * @description: 腾讯bugly初始化
     */
    const val BUGLY_TASK = "TASK_BUGLY"

    /**
     * @description: 有赞商城sdk初始化
     */
    const val YOU_ZAN_TASK = "TASK_YOU_ZAN"

    /**
     * TaskFactory maps this name to LiveSdkInitTask.
     */
    const val BAI_JIA_YUAN_TASK = "BAI_JIA_YUAN"

    /**
     * Each builder call sets debug output, the task factory, the anchors and the graph before
     * startUp runs the tasks.
     */
    fun startTasks() {
        AnchorsManager.getInstance()
            .debuggable { false }
            .taskFactory { Project.TaskFactory(TaskFactory) } //使用本工程的任务工厂
            .anchors { arrayOf(BASIC_CONFIG_TASK) }
            .graphics { basicConfigTask() }
            .startUp()
    }

    //关联全部任务后返回基础配置任务
    private fun basicConfigTask(): Array<String> {
        // Makes the six tasks dependents of the basic config task; every name here must have a
        // case in TaskFactory.createTask or creating it throws.
        BASIC_CONFIG_TASK.sons(
            FRESCO_TASK,
            JVERIFICATION_TASK,
            UMENG_TASK,
            BUGLY_TASK,
            YOU_ZAN_TASK,
            BAI_JIA_YUAN_TASK
        )
        // Only the basic config name is returned, though six other names are passed to sons above.
        return arrayOf(BASIC_CONFIG_TASK)
    }

}
