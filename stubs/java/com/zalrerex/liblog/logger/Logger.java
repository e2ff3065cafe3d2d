// Stand-in for the vendor log library's Logger (com.zalrerex.liblog.logger): a facade class whose
// frames the decorators skip when they look for the caller.
package com.zalrerex.liblog.logger;

public final class Logger {
    private Logger() {
    }
}
