/*
 * Replacement for the XUI library's MaterialDialog DialogAction: names the dialog button that a
 * SingleButtonCallback is called for.
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE
}
