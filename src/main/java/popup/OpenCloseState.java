package popup;

/**
 * 显示隐藏状态的枚举值
 */
public enum OpenCloseState {
    /**
     * Open and Close are settled states; Opening and Closing mark a transition still in progress.
     */
    Open,
    Close,
    Opening,//正在打开
    Closing,//正在关闭
}
