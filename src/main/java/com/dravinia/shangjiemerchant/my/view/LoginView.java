/*
 * Declares a login screen as a BaseView typed to String data.
 */
package com.dravinia.shangjiemerchant.my.view;

import com.dravinia.shangjiemerchant.common.BaseView;

public interface LoginView extends BaseView<String> {
}
