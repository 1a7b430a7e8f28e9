/*
 * Models a province → city → area tree read from JSON: each CityData holds a list of CityBean and
 * each CityBean a list of AreaBean, with every level offering only its name and children. No
 * member assigns the fields, so they stay null unless filled from outside.
 */
package com.dravinia.shangjiemerchant;

import java.util.List;

/**
 * One province of assets/city.json with its cities and their areas.
 */
public class CityData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * A city and its areas.
     */
    public static class CityBean {

        private String name;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }
    }

    /**
     * An area.
     */
    public static class AreaBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
