// Stand-in for the vendor log library's ICommitable (com.zalrerex.liblog.interfaces): flushes
// buffered log lines.
package com.zalrerex.liblog.interfaces;

public interface ICommitable {
    void commit();
}
