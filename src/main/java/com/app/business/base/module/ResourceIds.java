package com.app.business.base.module;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Anim {

        private Anim() {
        }

        public static final int browserEnter = R.anim.browserenter;
        public static final int browserExit = R.anim.browserexit;
    }

    public static final class BitmapDrawables {

        private BitmapDrawables() {
        }

        public static final int bitmapPlaceholder = R.drawable.bitmapplaceholder;
    }

    public static final class ColorIds {

        private ColorIds() {
        }

        public static final int barColor = R.color.barColor;
    }

    public static final class Drawable {

        private Drawable() {
        }

        public static final int callMoney = R.drawable.callmoney;
    }

    public static final class DrawableIds {

        private DrawableIds() {
        }

        public static final int BALLOON = R.drawable.balloon;
    }

    public static final class ImageDrawables {

        private ImageDrawables() {
        }

        public static final int imagePlaceholder = R.drawable.imageplaceholder;
    }

    public static final class Layout {

        private Layout() {
        }

        public static final int baseListItem = R.layout.baselistitem;
        public static final int listItem = R.layout.listitem;
    }

    public static final class LayoutIds {

        private LayoutIds() {
        }

        public static final int MSG_FLOAT = R.layout.msg_float;
        public static final int avatar_text = R.layout.avatar_text;
        public static final int compact_icon_label = R.layout.compact_icon_label;
        public static final int constraint_item = R.layout.constraint_item;
        public static final int emptyLayout = R.layout.emptylayout;
        public static final int home_card = R.layout.home_card;
        public static final int icon_label = R.layout.icon_label;
        public static final int image_text = R.layout.image_text;
        public static final int itemSignDay = R.layout.itemsignday;
        public static final int itemSignDayLast = R.layout.itemsigndaylast;
        public static final int itemSignReward = R.layout.itemsignreward;
        public static final int listLayout = R.layout.listlayout;
        public static final int main_page = R.layout.main_page;
        public static final int moment_list = R.layout.moment_list;
        public static final int popup_float_msg = R.layout.popup_float_msg;
        public static final int recycler_panel = R.layout.recycler_panel;
        public static final int search_bar = R.layout.search_bar;
        public static final int tui_icon_text = R.layout.tui_icon_text;
        public static final int tui_icon_text_list = R.layout.tui_icon_text_list;
        public static final int vip_avatar = R.layout.vip_avatar;
    }

    public static final class MipmapIds {

        private MipmapIds() {
        }

        public static final int IM_IC_DEFAULT_AVATAR_01 = R.mipmap.im_ic_default_avatar_01;
    }

    public static final class PopupStyles {

        private PopupStyles() {
        }

        public static final int FloatPopupAnimation = R.style.FloatPopupAnimation;
    }

    public static final class StyleableIds {

        private StyleableIds() {
        }

        public static final int BUBBLE_COLOR = R.styleable.BubbleSeekBar_bubbleColor;
        public static final int[] BUBBLE_SEEK_BAR = R.styleable.BubbleSeekBar;
        public static final int BUBBLE_TEXT_COLOR = R.styleable.BubbleSeekBar_bubbleTextColor;
        public static final int BUBBLE_TEXT_SIZE = R.styleable.BubbleSeekBar_bubbleTextSize;
        public static final int HEIGHT = R.styleable.LiangHaoView_liangHaoHeight;
        public static final int[] LIANG_HAO_VIEW = R.styleable.LiangHaoView;
        public static final int PRICE_PREFIX = R.styleable.BubbleSeekBar_pricePrefix;
        public static final int SHOW_BUBBLE = R.styleable.BubbleSeekBar_showBubble;
        public static final int THUMB_OFFSET = R.styleable.BubbleSeekBar_thumbOffset;
        public static final int WIDTH = R.styleable.LiangHaoView_liangHaoWidth;
    }

    public static final class ViewIds {

        private ViewIds() {
        }

        public static final int AVATAR = R.id.AVATAR;
        public static final int CONTAINER = R.id.CONTAINER;
        public static final int CONTENT = R.id.CONTENT;
        public static final int COUNT = R.id.COUNT;
        public static final int NAME = R.id.NAME;
        public static final int age_text = R.id.age_text;
        public static final int avatar = R.id.avatar;
        public static final int avatar_image = R.id.avatar_image;
        public static final int bad_text = R.id.bad_text;
        public static final int badge = R.id.badge;
        public static final int blur_target = R.id.blur_target;
        public static final int blur_view = R.id.blur_view;
        public static final int card = R.id.card;
        public static final int charm_view = R.id.charm_view;
        public static final int compact_icon = R.id.compact_icon;
        public static final int compact_label = R.id.compact_label;
        public static final int content = R.id.content;
        public static final int content_text = R.id.content_text;
        public static final int first_panel_icon = R.id.first_panel_icon;
        public static final int first_panel_layout = R.id.first_panel_layout;
        public static final int first_panel_text = R.id.first_panel_text;
        public static final int frame = R.id.frame;
        public static final int good_text = R.id.good_text;
        public static final int icon = R.id.icon;
        public static final int image = R.id.image;
        public static final int info_layout = R.id.info_layout;
        public static final int info_text = R.id.info_text;
        public static final int itemTextView = R.id.title_text;
        public static final int item_badge = R.id.item_badge;
        public static final int item_container = R.id.item_container;
        public static final int item_icon = R.id.item_icon;
        public static final int item_photo = R.id.item_photo;
        public static final int item_title = R.id.item_title;
        public static final int ivIcon = R.id.ivIcon;
        public static final int iv_delete = R.id.iv_delete;
        public static final int label = R.id.label;
        public static final int label_icon = R.id.label_icon;
        public static final int label_text = R.id.label_text;
        public static final int llSignItem = R.id.llSignItem;
        public static final int moment_avatar = R.id.moment_avatar;
        public static final int moment_frame = R.id.moment_frame;
        public static final int moment_name_text = R.id.moment_name_text;
        public static final int moment_photo = R.id.moment_photo;
        public static final int more_text = R.id.more_text;
        public static final int msg_float_view = R.id.msg_float_view;
        public static final int name_text = R.id.name_text;
        public static final int nested_list = R.id.nested_list;
        public static final int online_status = R.id.online_status;
        public static final int page_content = R.id.page_content;
        public static final int page_panel = R.id.page_panel;
        public static final int panel_button = R.id.panel_button;
        public static final int panel_recycler = R.id.panel_recycler;
        public static final int photo1 = R.id.photo1;
        public static final int photo2 = R.id.photo2;
        public static final int photo3 = R.id.photo3;
        public static final int photo4 = R.id.photo4;
        public static final int photoIndexText = R.id.title_text;
        public static final int position_text = R.id.position_text;
        public static final int relative_container = R.id.relative_container;
        public static final int search_input = R.id.search_input;
        public static final int search_label = R.id.search_label;
        public static final int second_bottom_text = R.id.second_bottom_text;
        public static final int second_panel_icon = R.id.second_panel_icon;
        public static final int second_panel_layout = R.id.second_panel_layout;
        public static final int seek_bar = R.id.seek_bar;
        public static final int sex_age = R.id.sex_age;
        public static final int shadow_layout = R.id.shadow_layout;
        public static final int share_icon = R.id.share_icon;
        public static final int shared_text = R.id.shared_text;
        public static final int sliding_tab = R.id.sliding_tab;
        public static final int subtitle = R.id.subtitle;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int tags = R.id.tags;
        public static final int third_bottom_text = R.id.third_bottom_text;
        public static final int third_panel_icon = R.id.third_panel_icon;
        public static final int third_panel_text = R.id.third_panel_text;
        public static final int time_text = R.id.time_text;
        public static final int title = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int tui_text = R.id.tui_text;
        public static final int tvDay = R.id.tvDay;
        public static final int tvReward = R.id.tvReward;
        public static final int view_pager = R.id.view_pager;
        public static final int vip_flag = R.id.vip_flag;
        public static final int vip_name_text = R.id.vip_name_text;
        public static final int voice_view = R.id.voice_view;
        public static final int wealth_view = R.id.wealth_view;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_chat = R.drawable.ic_chat;
        public static final int ic_video_call = R.drawable.ic_video_call;
        public static final int ic_voice_call = R.drawable.ic_voice_call;
        public static final int image_placeholder = R.drawable.image_placeholder;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_vip_month = R.mipmap.ic_vip_month;
        public static final int ic_vip_quarter = R.mipmap.ic_vip_quarter;
        public static final int ic_vip_year = R.mipmap.ic_vip_year;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ImageTextView = R.styleable.ImageTextView;
        public static final int ImageTextView_imageSize = R.styleable.ImageTextView_imageSize;
        public static final int ImageTextView_textSize = R.styleable.ImageTextView_textSize;
    }
}
