package com.fendeno.aotechaoren2.dianxin;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
