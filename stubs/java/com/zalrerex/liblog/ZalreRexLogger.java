// Stand-in for the vendor log library's ZalreRexLogger (com.zalrerex.liblog): the entry class whose
// frames the decorators skip when they look for the caller.
package com.zalrerex.liblog;

public final class ZalreRexLogger {
    private ZalreRexLogger() {
    }
}
