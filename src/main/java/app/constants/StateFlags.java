/*
 * Source-only annotation of int states: -1 unset, then off 0, on 1, busy 2.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateFlags {
    int STATE_UNSET = -1;
    int STATE_OFF = 0;
    int STATE_ON = 1;
    int STATE_BUSY = 2;
}
