/*
 * Package-private callback with one no-argument method for signalling a load.
 */
package com.rk.simon.testrk.fragment;

interface ILoadListener {
    public void onLoad();
}
