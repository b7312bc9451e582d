/*
 * Partial DataCallback that shows each error message as a toast and leaves success handling to
 * subclasses.
 */
package com.zenbeno.honghong.edu.listener;

import com.zenbeno.libs.utils.rxtool.RxToast;

public abstract class DataCallBackImpl<B> implements DataCallback<B> {


    @Override
    public void onDealError(int code, String msg) {
        RxToast.normal(msg);
    }
}
