// Stand-in for CityPicker's ProvinceBean (liji.library.dev:citypickerview, not served here): one
// province of the picker's data file.
package com.lljjcoder.bean;

public class ProvinceBean {

    private final String id;
    private String name;

    public ProvinceBean(String id, String name) {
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
