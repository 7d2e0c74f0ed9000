/*
 * Replacement for com.snmi.snmi_sugg.Interface.KfInterface: lets the class named by the feedback
 * screen's "clzName" extra show its customer service dialog.
 */
package com.snmi.snmi_sugg.Interface;

import android.app.Activity;

public interface KfInterface {

    void showDialog(Activity context);
}
