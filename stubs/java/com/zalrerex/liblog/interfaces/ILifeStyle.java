// Stand-in for the vendor log library's ILifeStyle (com.zalrerex.liblog.interfaces): releases a log
// sink.
package com.zalrerex.liblog.interfaces;

public interface ILifeStyle {
    void release();
}
