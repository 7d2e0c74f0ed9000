/*
 * Stand-in for com.snmi.oaid.DevicesUtil, the maker's advertising device id (OAID) reader. No
 * device id is read: getOaid returns "".
 */
package com.snmi.oaid;

public class DevicesUtil {

    private DevicesUtil() {
    }

    public static String getOaid() {
        return "";
    }
}
