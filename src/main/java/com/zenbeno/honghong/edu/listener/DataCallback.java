/*
 * Callback that receives either a parsed result bean or an error code with its message.
 */
package com.zenbeno.honghong.edu.listener;

public interface DataCallback<B> {

    void onDealSuccess(B bean);

    void onDealError(int code, String msg);
}
