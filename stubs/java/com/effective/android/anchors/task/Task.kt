// Stand-in for the Anchors start-up library's Task (com.effective.android.anchors.task): a named
// piece of start-up work that runs after the tasks it depends on.
package com.effective.android.anchors.task

abstract class Task(val id: String) {
    /** Tasks that run after this one. */
    internal val behind = LinkedHashSet<Task>()

    /** Tasks that must have run before this one. */
    internal val dependTasks = LinkedHashSet<Task>()

    /** Makes this task run after [task]. */
    internal fun dependOn(task: Task) {
        dependTasks.add(task)
        task.behind.add(this)
    }

    abstract fun run(name: String)
}
