/*
 * No-argument callback with no return value.
 */
package com.brirelio.util;

public interface NormalCallBack {
    void doCallBack();
}
