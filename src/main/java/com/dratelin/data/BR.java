package com.dratelin.data;

/**
 * The binding-variable ids of the data module: the same ids as the app's BR.
 */
public class BR extends com.dratelin.BR {
}
