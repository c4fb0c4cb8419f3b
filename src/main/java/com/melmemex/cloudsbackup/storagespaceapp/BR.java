package com.melmemex.cloudsbackup.storagespaceapp;

/**
 * The layouts' data-binding variables (what the data-binding compiler generates as BR): each
 * binding takes its screen's view model as viewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
