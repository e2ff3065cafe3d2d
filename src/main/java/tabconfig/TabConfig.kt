package tabconfig

open class TabConfig {
    var index = 0
    var total = 0
    var name: String? = null
    var label: String? = null
    var description: String? = null
    var count = 0
    var code: String? = null
    var version = 0
    var url: String? = null
    var path: String? = null
    /**
     * Starts at -1 rather than 0, so a fresh config never selects position 0.
     */
    var selection: Int = -1
    var hint: String? = null
    var icon: String? = null
    var detail: String? = null
    var note: String? = null
    /**
     * Page numbering starts at 1.
     */
    var pageNumber: Int = 1
    /**
     * The level constants are private and exposed only through read-only getters. Each value
     * equals its ordinal name, 1 to 6.
     */
    companion object {
        private val LEVEL_ONE: Int = 1
        private val LEVEL_TWO: Int = 2
        private val LEVEL_THREE: Int = 3
        private val LEVEL_FOUR: Int = 4
        private val LEVEL_FIVE: Int = 5
        private val LEVEL_SIX: Int = 6

        val levelTwo: Int
            get() = LEVEL_TWO

        val levelFive: Int
            get() = LEVEL_FIVE

        val levelSix: Int
            get() = LEVEL_SIX

        val levelFour: Int
            get() = LEVEL_FOUR

        val levelThree: Int
            get() = LEVEL_THREE

        val levelOne: Int
            get() = LEVEL_ONE
    }

    /**
     * The kinds of live-room chat rows, kept in [index]: notices, chat messages, and rich rows (a name, a text
     * and a button, e.g. "bought the advanced course").
     */
    object MessageType {
        fun notificationType(): Int = levelOne

        fun chatType(): Int = levelTwo

        fun getRichTextType(): Int = levelThree
    }
}
