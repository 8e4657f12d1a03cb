/*
 * Builds FSRequest objects, bridges Volley's success and error listeners to an IFSResponse, and
 * adds each request to the queue returned by GlobalVar. Failures are split in two: ServerError and
 * ParseError go to onServerError, and every other VolleyError goes to onNetWorkError. GET requests
 * let the caller pick caching and parse mode. POST requests are never cached, never use the
 * home-JSON parser, and send their parameters as the form body through an overridden getParams.
 */
package com.zt.jyy.network;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.zt.jyy.utils.LogUtils;
import com.zt.jyy.view.GlobalVar;

import java.util.HashMap;
import java.util.Map;

public class RequestHelper {

    public static <T> void newGetRequest(String url,String tag,final Class<T> clazz,
                                         final IFSResponse<T> response,boolean shouldCache,boolean extendJson,boolean isHomeJson){
        FSRequest<T> request = new FSRequest<T>(Request.Method.GET,url,tag, clazz, new Response.Listener<T>() {
            @Override
            public void onResponse(T t) {
                response.onSuccess(t);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Timeouts, missing connectivity and auth failures are not ServerError or
                // ParseError, so they all fall through to onNetWorkError.
                if(volleyError instanceof ServerError||volleyError instanceof ParseError)
                    response.onServerError();
                else
                    response.onNetWorkError();
            }
        },extendJson,isHomeJson);
        request.setShouldCache(shouldCache);
        GlobalVar.getRequestQueue().add(request);
    }

    public static <T> void newPostRequest(String url,String tag,final Class<T> clazz,
                                          final IFSResponse<T> response,final Map<String,String> params,boolean extendJson){
        FSRequest<T> request = new FSRequest<T>(Request.Method.POST,url,tag, clazz, new Response.Listener<T>() {
            @Override
            public void onResponse(T t) {
                response.onSuccess(t);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                if(volleyError instanceof ServerError||volleyError instanceof ParseError)
                    response.onServerError();
                else
                    response.onNetWorkError();
            }
        },extendJson,false){
          // Volley reads getParams to form-encode the POST body, and only the keys are logged;
          // params must not be null, since keySet is called on it.
          @Override
            protected Map<String, String> getParams() throws AuthFailureError {
              LogUtils.d("msg==="+params.keySet().toString());
              return params;
          }
        };
        request.setShouldCache(false);
        GlobalVar.getRequestQueue().add(request);
    }

    /**
     * A string such as "a=1&b=2" is turned into the map {a=1, b=2} before delegating.
     */
    public static <T> void newPostRequest(String url,String tag,final Class<T> clazz,
                                          final IFSResponse<T> response,String params, boolean extendJson){
        newPostRequest(url, tag, clazz, response, parseParams(params), extendJson);
    }

    /**
     * 解析请求参数，通过"&"和"="
     */
    private static Map<String,String> parseParams(String params){
        Map<String,String> paramsMap = new HashMap<>();
        // A null string gives an empty map.
        if(params!=null){
            String[] pairs = params.split("&");
            if(pairs.length!=0) {
                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    // Pairs without exactly one '=' are skipped: "a=1=2" yields three parts, and
                    // "a=" yields one because split drops trailing empty strings, while "=x" keeps
                    // an empty key. Values are not URL-decoded, and a repeated key keeps its last
                    // value.
                    if(keyValue.length==2){
                        paramsMap.put(keyValue[0], keyValue[1]);
                    }
                }
            }
        }
        return paramsMap;
    }

}
