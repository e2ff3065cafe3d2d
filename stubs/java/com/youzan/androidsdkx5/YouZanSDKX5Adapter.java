// Stand-in for the Youzan shop SDK's X5 adapter (com.youzan.androidsdkx5): here the shop pages use
// the system WebView.
package com.youzan.androidsdkx5;

import com.youzan.androidsdk.YouzanBasicSDKAdapter;

public class YouZanSDKX5Adapter extends YouzanBasicSDKAdapter {
}
