package com.zenbeno.libs.http.callback;

import com.lzy.okgo.model.Response;

/**
 * Result of one HTTP request, delivered on the main thread.
 */
public interface HttpCallBackListener<T> {
    /**
     * requestCode is the caller's own number, letting one listener tell its requests apart.
     */
    void onSuccess(Response<T> response, int requestCode);

    void onError(Response<T> response, int requestCode);
}
