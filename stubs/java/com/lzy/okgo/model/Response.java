// Stand-in for OkGo 3's com.lzy.okgo.model.Response<T> (library not served): the reply handed to the
// listeners, with the member the app calls (body) and what API needs to build one.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
