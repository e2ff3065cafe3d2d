package com.share.healthyproject;

/**
 * What the data-binding compiler would generate: the ids of the layouts' variables, the same
 * numbers the binding classes and DataBinderMapperImpl.InnerBrLookup use.
 */
public class BR {
    public static final int _all = 0;
    public static final int debug = 1;
    public static final int item = 2;
    public static final int toolbar = 3;
    public static final int viewModel = 4;
    public static final int vm = 5;
}
