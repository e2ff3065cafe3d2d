package app.tagspan

import android.content.Context
import android.text.SpannableStringBuilder
import com.share.healthyproject.baijia.livemessage.view.DrawablePaintTextView
import tabconfig.TabConfig

/**
 * Builds a chat row's text: first the tag pictures ([tagSpanFactories]), then the text parts ([spanWriters]),
 * then the inline pictures ([imageTagSpanFactories]). The tags are drawn with one shared tag view.
 */
class MessageTextHelper(context: Context) {
    var tagSpanFactories: MutableList<TagSpanFactory> = ArrayList()
    var spanWriters: MutableList<SpanWriter> = ArrayList()
    var imageTagSpanFactories: MutableList<TagSpanFactory> = ArrayList()

    private val tagTextView = DrawablePaintTextView(context)

    fun buildSpannedText(model: TabConfig): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        appendTags(tagSpanFactories, model, builder)
        for (writer in spanWriters) {
            writer.writeSpan(model, builder.length, builder)
        }
        appendTags(imageTagSpanFactories, model, builder)
        return builder
    }

    private fun appendTags(factories: List<TagSpanFactory>, model: TabConfig, builder: SpannableStringBuilder) {
        for (factory in factories) {
            val span = factory.createImageSpan(model, tagTextView) ?: continue
            factory.applySpan(span, builder.length, builder)
        }
    }
}
