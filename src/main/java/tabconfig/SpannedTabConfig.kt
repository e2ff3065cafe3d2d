/*
 * Extends TabConfig with spannable styled text that @Transient keeps out of field serialization.
 */
package tabconfig

import android.text.SpannableStringBuilder

class SpannedTabConfig: TabConfig() {
    @Transient
    var spannedText: SpannableStringBuilder? = null
}
