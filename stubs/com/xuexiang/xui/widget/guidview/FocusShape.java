/*
 * Replacement for the XUI library's guide FocusShape: the shape of the clear area that a
 * GuideCaseView leaves around its focused view.
 */
package com.xuexiang.xui.widget.guidview;

public enum FocusShape {
    /** A circle around the whole view. */
    CIRCLE,
    /** The view's bounds with rounded corners (see Builder.roundRectRadius). */
    ROUNDED_RECTANGLE
}
