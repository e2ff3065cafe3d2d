/*
 * Source-only annotation grouping three selection mode constants: none 0, single 1, multiple 2.
 */
package app.mode;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectionMode {
    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTIPLE = 2;
}
