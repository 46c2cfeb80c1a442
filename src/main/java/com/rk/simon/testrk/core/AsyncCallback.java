/*
 * Receives a result object, an int status and a token string.
 */
package com.rk.simon.testrk.core;

public interface AsyncCallback<T> {
    abstract void call(T data, int Status, String token);
}
