package com.zt.jyy.third.volley;

public class ServerError extends VolleyError {
    /**
     * Keeps the NetworkResponse so the failing server reply can be inspected.
     */
    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError() {
        super();
    }
}
