/*
 * Startup task that initializes Fresco, which SimpleDraweeView needs before it can load images.
 */
package app.init

import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.effective.android.anchors.task.Task

class FrescoInitTask : Task("BASIC_FRESCO") {
    override fun run(name: String) {
        Fresco.initialize(Utils.getApp())
    }
}
