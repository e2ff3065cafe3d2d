/*
 * Holds three int level constants, 1 low through 3 high.
 */
package app.constants;

public @interface LevelFlags {

    int LEVEL_LOW = 1;

    int LEVEL_MID = 2;

    int LEVEL_HIGH = 3;
}
