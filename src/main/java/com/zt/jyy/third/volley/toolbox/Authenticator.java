package com.zt.jyy.third.volley.toolbox;

import com.zt.jyy.third.volley.AuthFailureError;

public interface Authenticator {
	
    /**
     * Signals failure by throwing AuthFailureError instead of returning a token.
     */
    public String getAuthToken() throws AuthFailureError;

    
    public void invalidateAuthToken(String authToken);
}
