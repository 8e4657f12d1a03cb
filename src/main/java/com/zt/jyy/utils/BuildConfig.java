package com.zt.jyy.utils;

public final class BuildConfig {

    public static final boolean DEBUG = Boolean.parseBoolean("true");

}
