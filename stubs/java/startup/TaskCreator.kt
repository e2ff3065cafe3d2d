// Stand-in for the Anchors start-up library's TaskCreator, which the tree names startup.TaskCreator:
// makes the task for a task name.
package startup

interface TaskCreator {
    fun createTask(taskName: String): InitTask
}
