/*
 * Four side constants; their declaration order fixes ordinals 0 to 3.
 */
package popup;

/**
 * Description: 四个方向的边的枚举
 */
public enum Edge {
    Left,
    Right,
    Top,
    Bottom;
}
