/*
 * Empty class with no fields or methods, so it holds no behavior.
 */
package com.dravinia.shangjiemerchant.my.chartline;

public class MyMarkerView {
}
