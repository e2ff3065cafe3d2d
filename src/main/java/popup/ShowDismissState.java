package popup;

/**
 * 显示隐藏状态的枚举值
 */
public enum ShowDismissState {
    /**
     * Each settled state is followed by its transitional state, unlike the grouping in
     * OpenCloseState.
     */
    Show,
    Showing,//正在打开
    Dismiss,
    Dismissing,//正在关闭
}
