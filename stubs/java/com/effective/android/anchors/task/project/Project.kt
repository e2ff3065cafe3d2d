// Stand-in for Anchors' Project (com.effective.android.anchors.task.project): its TaskFactory hands
// out one task per name, made by the app's TaskCreator.
package com.effective.android.anchors.task.project

import startup.InitTask
import startup.TaskCreator

class Project {
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, InitTask>()

        fun getTask(taskId: String): InitTask = tasks.getOrPut(taskId) { creator.createTask(taskId) }
    }
}
