// Stand-in for OkGo 3's com.lzy.okgo.model.Response<T> (library not served): the reply handed to the
// listeners, with the members the app calls (body) and what API needs to build one.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
