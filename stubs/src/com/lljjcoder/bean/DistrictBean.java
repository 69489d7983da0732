// Stand-in for CityPicker's DistrictBean (liji.library.dev:citypickerview, not served here): one
// district of the picker's data file.
package com.lljjcoder.bean;

public class DistrictBean {

    private final String id;
    private String name;

    public DistrictBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
