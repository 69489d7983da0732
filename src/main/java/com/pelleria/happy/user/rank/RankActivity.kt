/*
 * Shows three ranking lists (wealth, charm and CP) as tabbed pages of one ViewPager, with two
 * header images that change to match the selected page. initView wires the back button to finish
 * and then builds the pager. The starting page comes from the index field, which the router's
 * injector fills from the intent extra "index".
 */
package com.pelleria.happy.user.rank

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import adapter.FragmentTitleAdapter
import app.base2.BaseActivity
import app.user.binding.MainTabBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelleria.happy.user.R
import app.model.RankType
import app.common.util.setThrottledClick as setClick

@Route(path = "/user/RankActivity")
class RankActivity : BaseActivity<MainTabBinding>() {
    /**
     * Filled by setupViewPager in tab order, so positions 0, 1 and 2 match the titles and the
     * onPageSelected cases; each call appends three more, so it is run once, from initView.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Page to open first; set from the intent extra "index", keeping 0 when the extra is absent.
     */
    @Autowired
    @JvmField
    var index = 0

    override fun createBinding(inflater: LayoutInflater) = MainTabBinding.inflate(inflater)

    fun setupViewPager() {
        var titles = mutableListOf<String>()
        titles.add("财富")
        titles.add("魅力")
        titles.add("CP")

        fragments.add(RankFragment.newInstance(RankType.WEALTH))
        fragments.add(RankFragment.newInstance(RankType.CHARM))
        fragments.add(RankFragment.newInstance(RankType.CP))
        binding.pager.adapter = FragmentTitleAdapter(supportFragmentManager,fragments,titles)
        binding.tabLayout.setupWithViewPager(binding.pager)
        // With a limit of 3 and only 3 pages, every page stays alive instead of being destroyed
        // when swiped away.
        binding.pager.offscreenPageLimit = fragments.size
        binding.pager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ){

            }

            override fun onPageSelected(position: Int){
                // Any position other than 0 or 1 falls to the CP images, so a fourth tab would
                // show them too.
                when(position){
                    0->{
                        binding.secondImage.setImageResource(R.drawable.rank_wealth_first)
                        binding.thirdImage.setImageResource(R.drawable.rank_wealth_second)
                    }
                    1->{
                        binding.secondImage.setImageResource(R.drawable.rank_charm_first)
                        binding.thirdImage.setImageResource(R.drawable.rank_charm_second)
                    }
                    else->{
                        binding.secondImage.setImageResource(R.drawable.rank_cp_first)
                        binding.thirdImage.setImageResource(R.drawable.rank_cp_second)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int){
            }
        })
        // Starting images are the wealth ones. Set after the listener is attached, another initial
        // page reaches onPageSelected and sets its own.
        binding.secondImage.setImageResource(R.drawable.rank_wealth_first)
        binding.thirdImage.setImageResource(R.drawable.rank_wealth_second)
        // ViewPager clamps an out-of-range index to the last page, e.g. an index of 5 opens CP.
        binding.pager.currentItem = index
    }

    override fun initView(){
        binding.ivBack.setClick {
            finish()
        }
        setupViewPager()
    }
}
