// Stand-in for the Youzan shop SDK's event base (com.youzan.androidsdk.event): what YouzanBrowser
// subscribes.
package com.youzan.androidsdk.event;

public interface Event {
}
