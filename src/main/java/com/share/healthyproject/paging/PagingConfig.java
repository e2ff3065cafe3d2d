package com.share.healthyproject.paging;

/**
 * @Description: 分页配置
 */
public interface PagingConfig<T> {
}
