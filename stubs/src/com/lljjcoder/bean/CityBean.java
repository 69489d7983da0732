// Stand-in for CityPicker's CityBean (liji.library.dev:citypickerview, not served here): one
// city of the picker's data file.
package com.lljjcoder.bean;

public class CityBean {

    private final String id;
    private String name;

    public CityBean(String id, String name) {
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
