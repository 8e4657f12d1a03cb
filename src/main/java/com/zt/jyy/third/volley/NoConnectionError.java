package com.zt.jyy.third.volley;

/**
 * A NetworkError subtype. The Throwable constructor keeps the underlying cause.
 */
public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
        super();
    }

    public NoConnectionError(Throwable reason) {
        super(reason);
    }
}
