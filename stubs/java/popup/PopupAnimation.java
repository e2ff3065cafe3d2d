// Stand-in for XPopup's popup animation enum (com.lxj.xpopup.enums.PopupAnimation), which the tree
// imports from its own package `popup`: the way a popup enters and leaves.
package popup;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    TranslateFromRight
}
