/*
 * A one-method interface through which an implementer reports a process name as a String.
 */
package com.dravinia.shangjiemerchant.service;

/**
 * 返回远程进程的名称
 */
public interface RemoteConnection {
    String getProcessName();

}
