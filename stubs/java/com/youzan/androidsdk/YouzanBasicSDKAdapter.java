// Stand-in for the Youzan shop SDK's YouzanBasicSDKAdapter (com.youzan.androidsdk): the web-engine
// adapter handed to YouzanSDK.init.
package com.youzan.androidsdk;

public abstract class YouzanBasicSDKAdapter {
}
