/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.example.a14409.overtimerecord.receiver;

public class XGReceiver {
}
