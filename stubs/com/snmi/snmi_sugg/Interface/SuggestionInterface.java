/*
 * Replacement for com.snmi.snmi_sugg.Interface.SuggestionInterface: what the feedback screen calls
 * on the class named by its "clzName" extra when a feedback request succeeded or failed.
 */
package com.snmi.snmi_sugg.Interface;

import android.app.Activity;

public interface SuggestionInterface {

    void doReqSuccessed(Activity context);

    void doReqFailed(Activity context);
}
