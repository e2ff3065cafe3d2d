// Stand-in for the vendor log library's LoggerPrinter (com.zalrerex.liblog.logger): a printer class
// whose frames the decorators skip when they look for the caller.
package com.zalrerex.liblog.logger;

public final class LoggerPrinter {
    private LoggerPrinter() {
    }
}
