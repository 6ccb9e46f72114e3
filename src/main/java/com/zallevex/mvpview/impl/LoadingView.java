/*
 * Two callbacks that let a caller show and then hide a loading indicator.
 */
package com.zallevex.mvpview.impl;

public interface LoadingView {

    void displayLoading();

    void hideLoading();
}
