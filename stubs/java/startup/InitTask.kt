// Stand-in for the Anchors start-up library's Task (com.effective.android.anchors.task.Task), which
// the tree's init tasks extend under the name startup.InitTask: a named piece of start-up work
// that runs after the tasks it depends on.
package startup

abstract class InitTask(val id: String) {
    /** Tasks that run after this one. */
    internal val behind = LinkedHashSet<InitTask>()

    /** Tasks that must have run before this one. */
    internal val dependTasks = LinkedHashSet<InitTask>()

    /** Makes this task run after [task]. */
    internal fun dependOn(task: InitTask) {
        dependTasks.add(task)
        task.behind.add(this)
    }

    abstract fun run(name: String)
}
