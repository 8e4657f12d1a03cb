package com.zt.jyy.third.volley;

/**
 * Has no constructors of its own, so it carries no response and no cause.
 */
public class TimeoutError extends VolleyError {
}
