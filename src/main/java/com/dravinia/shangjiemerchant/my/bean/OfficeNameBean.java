/*
 * Holds a job category with its sub-categories. Each ChildrenBean also carries picker state that
 * starts unset and changes only through its setters.
 */
package com.dravinia.shangjiemerchant.my.bean;

import java.util.List;

/**
 * A job category of Job/Seller/getJobType type "1" with its sub-categories; type "2" answers a
 * flat list of ChildrenBean.
 */
public class OfficeNameBean {

    private String id;
    private String title;
    /**
     * Null when a category comes without children, so callers must check before iterating.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A sub-category. checked, position (its index) and sPosition (its category's index) are kept
     * by the pickers, not sent by the server.
     */
    public static class ChildrenBean {

        private String id;
        private String title;
        /**
         * False for every freshly loaded sub-category. The two position fields stay 0 until a
         * picker sets them.
         */
        private boolean checked;
        private int position;
        private int sPosition;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setsPosition(int sPosition) {
            this.sPosition = sPosition;
        }
    }
}
