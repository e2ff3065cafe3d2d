/*
 * Source-retained annotation holding four int status constants, NONE through CUSTOM.
 */
package app.cookie;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCode {
  int NONE = 0;
  int SINGLE = 1;
  int MULTIPLE = 2;
  int CUSTOM = 3;
}
