package com.zt.jyy.third.volley;

public interface RetryPolicy {
    
	public int getCurrentTimeout();

    public int getCurrentRetryCount();

    /**
     * Throwing the VolleyError ends retrying. Returning normally allows another attempt.
     */
    public void retry(VolleyError error) throws VolleyError;
}
