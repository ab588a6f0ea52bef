package com.fenlavio.http;

/**
 * Result of a request. onFailed runs after HttpUtil's own handling of the error; callers that
 * extend it call super.onFailed().
 */
public abstract class OnHttpListener<T> {

    public abstract void onSuccess(T t);

    public void onFailed() {
    }
}
