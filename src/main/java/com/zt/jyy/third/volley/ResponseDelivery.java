package com.zt.jyy.third.volley;

public interface ResponseDelivery {
    
    public void postResponse(Request<?> request, Response<?> response);

    
     /**
      * Same as postResponse, with an extra Runnable passed alongside the response.
      */
     public void postResponse(Request<?> request, Response<?> response, Runnable runnable);

    
    public void postError(Request<?> request, VolleyError error);
}
