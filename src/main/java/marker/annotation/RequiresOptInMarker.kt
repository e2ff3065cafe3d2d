package marker.annotation

/**
 * 需要显式选择加入（opt-in）的 API 标记，使用时给出警告
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
annotation class RequiresOptInMarker(
)
