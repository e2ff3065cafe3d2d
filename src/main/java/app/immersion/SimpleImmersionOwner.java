package app.immersion;

/**
 * 实现Fragment状态栏沉浸的接口
 */
public interface SimpleImmersionOwner {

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



}
