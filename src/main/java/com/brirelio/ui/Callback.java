/*
 * Single-method callback with no arguments and no result.
 */
package com.brirelio.ui;

public interface Callback {
    void doCallBack();
}
