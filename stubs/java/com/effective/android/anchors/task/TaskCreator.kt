// Stand-in for the Anchors start-up library's TaskCreator (com.effective.android.anchors.task):
// makes the task for a task name.
package com.effective.android.anchors.task

interface TaskCreator {
    fun createTask(taskName: String): Task
}
