// Stand-in for CityPicker's OnCityItemClickListener (liji.library.dev:citypickerview, not served
// here): the choice the user confirmed in the picker, or its cancellation.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
