// Stand-in for Anchors' Project (com.effective.android.anchors.task.project): its TaskFactory hands
// out one task per name, made by the app's TaskCreator.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project {
    open class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()

        fun getTask(taskId: String): Task = tasks.getOrPut(taskId) { creator.createTask(taskId) }
    }
}
