/*
 * Source-only annotation listing int media kinds: -1 marks unknown, 0 to 3 the known kinds.
 */
package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaKind {
    int KIND_UNKNOWN = -1;
    int KIND_IMAGE   = 0;
    int KIND_VIDEO   = 1;
    int KIND_AUDIO   = 2;
    int KIND_OTHER   = 3;
}
