package com.zt.jyy.third.volley;

public class Response<T> {
	
	public interface Listener<T> {
        
        public void onResponse(T response);
    }

    
    public interface ErrorListener {
        
        public void onErrorResponse(VolleyError error);
    }

    
    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<T>(result, cacheEntry);
    }

    
    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

    
    public final T result;

    
    public final Cache.Entry cacheEntry;

    
    public final VolleyError error;

    
    /**
     * Defaults to false on both success and error responses.
     */
    public boolean intermediate = false;

    
    /**
     * Success means only that error is null, so a success may still carry a null result or a null
     * cacheEntry.
     */
    public boolean isSuccess() {
        return error == null;
    }

    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    /**
     * An error response always has null result and cacheEntry.
     */
    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
