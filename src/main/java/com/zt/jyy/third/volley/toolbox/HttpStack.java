package com.zt.jyy.third.volley.toolbox;

import com.zt.jyy.third.volley.AuthFailureError;
import com.zt.jyy.third.volley.Request;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpResponse;

public interface HttpStack {
	
    /**
     * additionalHeaders are per-call extras on top of the request. I/O failures propagate as
     * IOException.
     */
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
           throws IOException, AuthFailureError;
}
