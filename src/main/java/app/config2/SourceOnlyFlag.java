package app.config2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 限定注解仅在源代码中使用
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyFlag {
    // 定义一个默认常量值
    int DEFAULT_FLAG = 1;
}
