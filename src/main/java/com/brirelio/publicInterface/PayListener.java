/*
 * Payment outcome (success, cancel or failure), each given the billing id.
 */
package com.brirelio.publicInterface;

/** 支付回调，参数是计费点id */
public interface PayListener {
    void onSuccess(int id);

    void onCancel(int id);

    void onFalse(int id);
}
