/*
 * Five popup placement kinds; their declaration order fixes each ordinal.
 */
package popup;

public enum PopupPlacement {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
