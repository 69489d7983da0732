package com.pelleria.happy.home;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class LayoutId {

        private LayoutId() {
        }

        public static final int balloonsLayout = R.layout.balloonslayout;
        public static final int editTextLayout = R.layout.edittextlayout;
        public static final int home_tabs = R.layout.home_tabs;
        public static final int photo_card = R.layout.photo_card;
        public static final int profile_item = R.layout.profile_item;
        public static final int soundSettings = R.layout.soundsettings;
        public static final int toolbar_icons = R.layout.toolbar_icons;
    }

    public static final class ViewId {

        private ViewId() {
        }

        public static final int actionText = R.id.actionText;
        public static final int avatar = R.id.avatar;
        public static final int balloons = R.id.balloons;
        public static final int btn_submit = R.id.btn_submit;
        public static final int clearIcon = R.id.clearIcon;
        public static final int constraint_container = R.id.constraint_container;
        public static final int container = R.id.container;
        public static final int content_layout = R.id.content_layout;
        public static final int detail_text = R.id.detail_text;
        public static final int frame = R.id.frame;
        public static final int header = R.id.header;
        public static final int header_layout = R.id.header_layout;
        public static final int hintText = R.id.hintText;
        public static final int hintView = R.id.hintView;
        public static final int historyList = R.id.historyList;
        public static final int icon = R.id.icon;
        public static final int icon_fifth = R.id.icon_fifth;
        public static final int icon_first = R.id.icon_first;
        public static final int icon_fourth = R.id.icon_fourth;
        public static final int icon_second = R.id.icon_second;
        public static final int icon_sixth = R.id.icon_sixth;
        public static final int icon_third = R.id.icon_third;
        public static final int image = R.id.image;
        public static final int inputText = R.id.inputText;
        public static final int iv_all = R.id.iv_all;
        public static final int iv_female = R.id.iv_female;
        public static final int iv_male = R.id.iv_male;
        public static final int labelView = R.id.labelView;
        public static final int maxSeekBar = R.id.maxSeekBar;
        public static final int minSeekBar = R.id.minSeekBar;
        public static final int name_text = R.id.name_text;
        public static final int photo_one = R.id.photo_one;
        public static final int photo_three = R.id.photo_three;
        public static final int photo_two = R.id.photo_two;
        public static final int primary_image = R.id.primary_image;
        public static final int section_first = R.id.section_first;
        public static final int section_second = R.id.section_second;
        public static final int soundTypeSelect = R.id.soundTypeSelect;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitleView = R.id.subtitleView;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int suggestionList = R.id.suggestionList;
        public static final int summaryView = R.id.summaryView;
        public static final int switchButton = R.id.switchButton;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tagContainer = R.id.tagContainer;
        public static final int tagRow = R.id.tagRow;
        public static final int title = R.id.title;
        public static final int titleText = R.id.titleText;
        public static final int titleView = R.id.titleView;
        public static final int title_first = R.id.title_first;
        public static final int title_second = R.id.title_second;
        public static final int toolbar_icon_second = R.id.toolbar_icon_second;
        public static final int toolbar_icon_third = R.id.toolbar_icon_third;
        public static final int tv_clear = R.id.tv_clear;
        public static final int tv_search = R.id.tv_search;
        public static final int valueView = R.id.valueView;
        public static final int view_pager = R.id.view_pager;
    }
}
