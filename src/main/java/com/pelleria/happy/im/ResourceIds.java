package com.pelleria.happy.im;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Id {

        private Id() {
        }

        public static final int ADDRESS = R.id.ADDRESS;
        public static final int AVATAR = R.id.AVATAR;
        public static final int CHARM = R.id.CHARM;
        public static final int NICK_NAME = R.id.NICK_NAME;
        public static final int ONLINE_POINT = R.id.ONLINE_POINT;
        public static final int SEX_AGE = R.id.SEX_AGE;
        public static final int TIME = R.id.TIME;
        public static final int WEALTH = R.id.WEALTH;
        public static final int addressText = R.id.addressText;
        public static final int avatarImage = R.id.avatarImage;
        public static final int bottomLayout = R.id.bottomLayout;
        public static final int btn_vip = R.id.btn_vip;
        public static final int charmView = R.id.charmView;
        public static final int contentLayout = R.id.contentLayout;
        public static final int content_layout = R.id.content_layout;
        public static final int countLabel = R.id.countLabel;
        public static final int countText = R.id.countText;
        public static final int dialogTitle = R.id.dialogTitle;
        public static final int frameContainer = R.id.frameContainer;
        public static final int frameLayout = R.id.frameLayout;
        public static final int headerBanner = R.id.headerBanner;
        public static final int headerEditLayout = R.id.headerEditLayout;
        public static final int headerName = R.id.headerName;
        public static final int iconImage = R.id.iconImage;
        public static final int iconView = R.id.iconView;
        public static final int imgBack = R.id.imgBack;
        public static final int imgCorner = R.id.imgCorner;
        public static final int imgCreate = R.id.imgCreate;
        public static final int infoLayout = R.id.infoLayout;
        public static final int layoutContent = R.id.layoutContent;
        public static final int layoutGroup = R.id.layoutGroup;
        public static final int layoutHead = R.id.layoutHead;
        public static final int listLayout = R.id.listLayout;
        public static final int messageLabel = R.id.messageLabel;
        public static final int messageText = R.id.messageText;
        public static final int nameLabel = R.id.nameLabel;
        public static final int nameText = R.id.nameText;
        public static final int onlinePoint = R.id.onlinePoint;
        public static final int profileSubName = R.id.profileSubName;
        public static final int rightImage = R.id.rightImage;
        public static final int rl_finish = R.id.rl_finish;
        public static final int roundedAvatar = R.id.roundedAvatar;
        public static final int roundedImage = R.id.roundedImage;
        public static final int secondRoundedAvatar = R.id.secondRoundedAvatar;
        public static final int secondText = R.id.secondText;
        public static final int secondTuiFrame = R.id.secondTuiFrame;
        public static final int sexAgeView = R.id.sexAgeView;
        public static final int subtitleText = R.id.subtitleText;
        public static final int tabBar = R.id.tabBar;
        public static final int tabLayout = R.id.tabLayout;
        public static final int tagLabel = R.id.tagLabel;
        public static final int tagText = R.id.tagText;
        public static final int tagView = R.id.tagView;
        public static final int timeLabel = R.id.timeLabel;
        public static final int timeText = R.id.timeText;
        public static final int timeValue = R.id.timeValue;
        public static final int titleLayout = R.id.titleLayout;
        public static final int titleText = R.id.titleText;
        public static final int titleView = R.id.titleView;
        public static final int topLayout = R.id.topLayout;
        public static final int tuiFrame = R.id.tuiFrame;
        public static final int viewPager = R.id.viewPager;
        public static final int wealthView = R.id.wealthView;
    }

    public static final class Layout {

        private Layout() {
        }

        public static final int ITEM_VISIT_HISTORY = R.layout.item_visit_history;
        public static final int bannerList = R.layout.bannerlist;
        public static final int constraintCard = R.layout.constraintcard;
        public static final int constraintItem = R.layout.constraintitem;
        public static final int frameItem = R.layout.frameitem;
        public static final int iconTitle = R.layout.icontitle;
        public static final int linearCard = R.layout.linearcard;
        public static final int linearProfile = R.layout.linearprofile;
        public static final int linearWealth = R.layout.linearwealth;
        public static final int pagerHeader = R.layout.pagerheader;
        public static final int profileHeader = R.layout.profileheader;
        public static final int relativeItem = R.layout.relativeitem;
        public static final int slidingTabs = R.layout.slidingtabs;
        public static final int tabPager = R.layout.tabpager;
        public static final int tabsOnly = R.layout.tabsonly;
        public static final int tabsPager = R.layout.tabspager;
    }
}
