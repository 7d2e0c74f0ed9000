/*
 * Replacement for the XUI library's guide DismissListener: told when a GuideCaseView closes. The
 * id is the guide's id; this replacement has none and passes null.
 */
package com.xuexiang.xui.widget.guidview;

public interface DismissListener {
    /** The guide was shown and then closed by a tap. */
    void onDismiss(String id);

    /** The guide was not shown. */
    void onSkipped(String id);
}
