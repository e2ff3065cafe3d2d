// Stand-in for Anchors (com.effective.android.anchors): the start-up manager and its Kotlin DSL.
// graphics { } names the head tasks, "A".sons("B", …) makes B… run after A, and startUp() runs
// every task once, each after the tasks it depends on, on the calling thread, so the anchors (and
// all other tasks) are done when it returns.
package com.effective.android.anchors

import android.util.Log
import com.effective.android.anchors.task.project.Project
import com.effective.android.anchors.task.Task

class AnchorsManager private constructor() {
    internal var debuggable = false
    internal var factory: Project.TaskFactory? = null
    internal val anchorIds = LinkedHashSet<String>()
    internal var heads: Array<String> = emptyArray()

    internal fun task(id: String): Task =
        factory?.getTask(id) ?: throw IllegalStateException("no task factory for $id")

    internal fun start() {
        val done = HashSet<Task>()
        val order = ArrayList<Task>()
        fun visit(task: Task, path: MutableSet<Task>) {
            if (task in done) return
            check(path.add(task)) { "dependency cycle at ${task.id}" }
            task.dependTasks.forEach { visit(it, path) }
            path.remove(task)
            if (done.add(task)) order.add(task)
        }
        fun reach(task: Task) {
            visit(task, LinkedHashSet())
            task.behind.forEach { reach(it) }
        }
        heads.forEach { reach(task(it)) }
        for (task in order) {
            val begin = System.currentTimeMillis()
            task.run(task.id)
            if (debuggable) {
                Log.d("Anchors", "${task.id} took ${System.currentTimeMillis() - begin} ms" +
                        if (task.id in anchorIds) " (anchor)" else "")
            }
        }
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance

        internal var current: AnchorsManager? = null
    }
}

fun AnchorsManager.debuggable(block: () -> Boolean): AnchorsManager {
    debuggable = block()
    return this
}

fun AnchorsManager.taskFactory(block: () -> Project.TaskFactory): AnchorsManager {
    factory = block()
    return this
}

fun AnchorsManager.anchors(block: () -> Array<String>): AnchorsManager {
    anchorIds.addAll(block())
    return this
}

fun AnchorsManager.graphics(block: () -> Array<String>): AnchorsManager {
    AnchorsManager.current = this
    try {
        heads = block()
    } finally {
        AnchorsManager.current = null
    }
    return this
}

fun AnchorsManager.startUp(): AnchorsManager {
    start()
    return this
}

/** Inside graphics { }: the tasks named [names] run after the task named by this string. */
fun String.sons(vararg names: String): String {
    val manager = AnchorsManager.current ?: throw IllegalStateException("sons() outside graphics { }")
    val parent = manager.task(this)
    names.forEach { manager.task(it).dependOn(parent) }
    return this
}
