/*
 * Wrappers that add, show or hide support fragments, each in its own transaction committed with
 * commitAllowingStateLoss. They do not throw after state is saved, but the change can be lost if
 * the activity is later restored.
 */
package com.dravinia.shangjiemerchant.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment的添加、显示和隐藏
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        // The class name is the tag, so two fragments of one class in one manager share a tag and
        // findFragmentByTag finds only one of them.
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /** Shows every fragment of fm. */
    public static void show(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null) {
                ft.show(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * getFragmentManager is null for a fragment that is not attached, so show and hide need an
     * added fragment.
     */
    public static void show(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hide(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
