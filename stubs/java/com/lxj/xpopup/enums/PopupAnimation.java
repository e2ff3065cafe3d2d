// Stand-in for XPopup's popup animation enum (com.lxj.xpopup.enums): the way a popup enters and
// leaves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    TranslateFromRight
}
