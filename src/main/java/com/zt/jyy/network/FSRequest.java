/*
 * Decodes a Volley response body into an instance of the given class and passes it to one
 * listener. The constructor fixes the tag, target class and parse mode, and picks a retry policy
 * by HTTP method. Volley then calls parseNetworkResponse on the fetched bytes and deliverResponse
 * with the parsed value. extendJson routes parsing through ExtendJsonUtil, where isHomeJson
 * chooses between its two parsers; otherwise fastjson reads the bytes directly.
 */
package com.zt.jyy.network;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.zt.jyy.utils.ExtendJsonUtil;
import com.zt.jyy.utils.LogUtils;

import java.io.UnsupportedEncodingException;

public class FSRequest<T> extends Request<T> {

    protected static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * The default socket timeout in milliseconds
     */
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    /**
     * The default number of retries
     */
    public static final int DEFAULT_MAX_RETRIES_GET = 2;
    public static final int DEFAULT_MAX_RETRIES_POST = 0;

    /**
     * The default backoff multiplier
     */
    public static final float DEFAULT_BACKOFF_MULT = 1f;


    private final Response.Listener<T> mListener;
    private final Class<T> clazz;

    /**
     * The constructor always overwrites both flags, so these initial values never apply.
     */
    private boolean extendJson=true;
    private boolean isHomeJson = true;

    public FSRequest(int method, String url, String tag, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener, boolean extendJson,boolean isHomeJson){
        super(method, url, errorListener);
        this.isHomeJson=isHomeJson;
        mListener = listener;
        setTag(tag);
        this.clazz = clazz;
        this.extendJson = extendJson;

        //重定置请求的超时检测和次数
        if (method == Method.GET) {
            // With backoff multiplier 1, Volley's DefaultRetryPolicy doubles the timeout on each
            // retry, so a GET may try at 10 s, then 20 s, then 40 s.
            setRetryPolicy(new DefaultRetryPolicy(
                    DEFAULT_TIMEOUT_MS,
                    DEFAULT_MAX_RETRIES_GET,
                    DEFAULT_BACKOFF_MULT));
        } else if (method == Method.POST) {
            // No retries, so a POST is sent once; methods other than GET and POST keep Volley's
            // default policy.
            setRetryPolicy(new DefaultRetryPolicy(
                    DEFAULT_TIMEOUT_MS,
                    DEFAULT_MAX_RETRIES_POST,
                    DEFAULT_BACKOFF_MULT));
        }
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The log always decodes as UTF-8, whatever charset the headers give.
            LogUtils.d(getUrl()+" result --> "+new String(response.data,"utf-8"));
            if(extendJson){
                if(isHomeJson){
                    // Decodes with the Content-Type charset, falling back to utf-8 when the header
                    // names none.
                    return Response.success(
                            ExtendJsonUtil.parseHomeJsonToModel(
                                    new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)),
                                    clazz), HttpHeaderParser.parseCacheHeaders(response));
                }else{
                    return Response.success(
                            ExtendJsonUtil.parseJsonToModel(
                                    new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)),
                                    clazz), HttpHeaderParser.parseCacheHeaders(response));
                }
            }else {
                // Passes the raw bytes to fastjson without consulting the header charset.
                return Response.success( JSON.parseObject(response.data, clazz), HttpHeaderParser.parseCacheHeaders(response));
            }

        } catch (UnsupportedEncodingException e) {
            // RequestHelper reports this ParseError through onServerError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // A null listener drops the parsed result silently.
        if( mListener!=null){
            mListener.onResponse(response);
        }
    }

}
