package app.immersion;

/**
 * 实现Fragment状态栏沉浸的接口
 */
public interface ImmersionOwner {

    /**
     * 首次对用户可见时调用，只调用一次
     */
    void onLazyAfterView();

    /**
     * 当前 Fragment 是否使用沉浸式
     *
     * @return true使用，false不使用
     */
    boolean isImmersionEnabled();

    /**
     * 进行懒加载，isImmersionEnabled() 返回 true 时调用
     */
    void lazyLoad();

    /**
     * 可见时调用
     */
    void onVisible();

    /**
     * 不可见时调用
     */
    void onInvisible();

    /**
     * 初始化数据，View 创建后首次可见时调用一次
     */
    void initData();
}
