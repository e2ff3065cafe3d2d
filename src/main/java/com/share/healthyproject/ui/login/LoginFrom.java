/*
 * Source-only int constants that tell handleVerifyResult which flow a login came from.
 */
package com.share.healthyproject.ui.login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoginFrom {
    int TYPE_FROM_LOADING = 0;   // loginToken 一键登录
    int TYPE_FROM_PHONE   = 1;   // 授权码登录
}
