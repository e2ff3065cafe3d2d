/*
 * Source-only annotation holding three int image options, none (0) through two (2).
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageMode {

    int OPTION_NONE = 0;

    int OPTION_ONE = 1;

    int OPTION_TWO = 2;
}
