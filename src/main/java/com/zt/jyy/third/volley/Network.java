package com.zt.jyy.third.volley;

public interface Network {

    /**
     * Failure is reported by throwing VolleyError, not by the return value.
     */
    public NetworkResponse performRequest(Request<?> request) throws VolleyError;
}
