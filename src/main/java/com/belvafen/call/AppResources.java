package com.belvafen.call;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class DrawableIds {

        private DrawableIds() {
        }

        public static final int float_window_bg_left = R.drawable.float_window_bg_left;
        public static final int float_window_bg_right = R.drawable.float_window_bg_right;
    }

    public static final class SoundRes {

        private SoundRes() {
        }

        public static final int alert = R.raw.alert;
        public static final int ringtone = R.raw.ringtone;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int tc = R.drawable.tc;
    }

    public static final class id {

        private id() {
        }

        public static final int action_panel = R.id.action_panel;
        public static final int age_text = R.id.age_text;
        public static final int avatar_image = R.id.avatar_image;
        public static final int badge_image = R.id.badge_image;
        public static final int badge_panel = R.id.badge_panel;
        public static final int banner_panel = R.id.banner_panel;
        public static final int bg_image = R.id.bg_image;
        public static final int blur_view = R.id.blur_view;
        public static final int bottom_layout = R.id.bottom_layout;
        public static final int card_view = R.id.card_view;
        public static final int card_view2 = R.id.card_view2;
        public static final int center_frame = R.id.center_frame;
        public static final int center_icon = R.id.center_icon;
        public static final int charm_avatar_image = R.id.charm_avatar_image;
        public static final int charm_view = R.id.charm_view;
        public static final int city_text = R.id.city_text;
        public static final int constraint_layout = R.id.constraint_layout;
        public static final int content_stub = R.id.content_stub;
        public static final int cover_frame = R.id.cover_frame;
        public static final int cover_image = R.id.cover_image;
        public static final int divider = R.id.divider;
        public static final int divider2 = R.id.divider2;
        public static final int divider_view = R.id.divider_view;
        public static final int draggable_layout = R.id.draggable_layout;
        public static final int fans_text = R.id.fans_text;
        public static final int flag_image = R.id.flag_image;
        public static final int follow_text = R.id.follow_text;
        public static final int footer_panel = R.id.footer_panel;
        public static final int frame_container = R.id.frame_container;
        public static final int frame_image = R.id.frame_image;
        public static final int frame_overlay = R.id.frame_overlay;
        public static final int gift_image = R.id.gift_image;
        public static final int gl_surface = R.id.gl_surface;
        public static final int group = R.id.group;
        public static final int header_panel = R.id.header_panel;
        public static final int height_text = R.id.height_text;
        public static final int hint_text = R.id.hint_text;
        public static final int icon_image = R.id.icon_image;
        public static final int icon_view = R.id.icon_view;
        public static final int image_view = R.id.image_view;
        public static final int image_view10 = R.id.image_view10;
        public static final int image_view11 = R.id.image_view11;
        public static final int image_view12 = R.id.image_view12;
        public static final int image_view13 = R.id.image_view13;
        public static final int image_view14 = R.id.image_view14;
        public static final int image_view15 = R.id.image_view15;
        public static final int image_view16 = R.id.image_view16;
        public static final int image_view17 = R.id.image_view17;
        public static final int image_view2 = R.id.image_view2;
        public static final int image_view3 = R.id.image_view3;
        public static final int image_view4 = R.id.image_view4;
        public static final int image_view5 = R.id.image_view5;
        public static final int image_view6 = R.id.image_view6;
        public static final int image_view7 = R.id.image_view7;
        public static final int image_view8 = R.id.image_view8;
        public static final int image_view9 = R.id.image_view9;
        public static final int included_bar = R.id.included_bar;
        public static final int info_layout = R.id.info_layout;
        public static final int info_panel = R.id.info_panel;
        public static final int input_field = R.id.input_field;
        public static final int item_avatar_image = R.id.item_avatar_image;
        public static final int iv_again_call = R.id.iv_again_call;
        public static final int iv_answer = R.id.iv_answer;
        public static final int iv_call_bad = R.id.iv_call_bad;
        public static final int iv_call_close = R.id.iv_call_close;
        public static final int iv_call_default = R.id.iv_call_default;
        public static final int iv_call_small = R.id.iv_call_small;
        public static final int iv_cancel_dial = R.id.iv_cancel_dial;
        public static final int iv_earpiece = R.id.iv_earpiece;
        public static final int iv_follow = R.id.iv_follow;
        public static final int iv_microphone = R.id.iv_microphone;
        public static final int job_text = R.id.job_text;
        public static final int label_text = R.id.label_text;
        public static final int left_frame = R.id.left_frame;
        public static final int left_icon = R.id.left_icon;
        public static final int left_panel = R.id.left_panel;
        public static final int level_image = R.id.level_image;
        public static final int level_panel = R.id.level_panel;
        public static final int like_text = R.id.like_text;
        public static final int linear_layout = R.id.linear_layout;
        public static final int linear_layout2 = R.id.linear_layout2;
        public static final int linear_layout3 = R.id.linear_layout3;
        public static final int linear_layout4 = R.id.linear_layout4;
        public static final int linear_layout6 = R.id.linear_layout6;
        public static final int list_view = R.id.list_view;
        public static final int ll_bottom_menu = R.id.ll_bottom_menu;
        public static final int medal_image = R.id.medal_image;
        public static final int name_text = R.id.name_text;
        public static final int overlay_image = R.id.overlay_image;
        public static final int photo_image = R.id.photo_image;
        public static final int photo_list = R.id.photo_list;
        public static final int recycler_view = R.id.recycler_view;
        public static final int relative_layout = R.id.relative_layout;
        public static final int relative_layout2 = R.id.relative_layout2;
        public static final int relative_layout3 = R.id.relative_layout3;
        public static final int relative_layout4 = R.id.relative_layout4;
        public static final int right_frame = R.id.right_frame;
        public static final int right_icon = R.id.right_icon;
        public static final int right_panel = R.id.right_panel;
        public static final int row_title_text = R.id.row_title_text;
        public static final int sex_age_view = R.id.sex_age_view;
        public static final int shadow_button = R.id.shadow_button;
        public static final int shadow_card = R.id.shadow_card;
        public static final int shadow_frame = R.id.shadow_frame;
        public static final int sign_text = R.id.sign_text;
        public static final int star_text = R.id.star_text;
        public static final int status_avatar_image = R.id.status_avatar_image;
        public static final int status_badge_image = R.id.status_badge_image;
        public static final int status_info_layout = R.id.status_info_layout;
        public static final int status_text = R.id.status_text;
        public static final int status_title_text = R.id.status_title_text;
        public static final int status_top_layout = R.id.status_top_layout;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int tag_layout = R.id.tag_layout;
        public static final int text_view = R.id.text_view;
        public static final int text_view2 = R.id.text_view2;
        public static final int text_view3 = R.id.text_view3;
        public static final int text_view4 = R.id.text_view4;
        public static final int text_view5 = R.id.text_view5;
        public static final int text_view6 = R.id.text_view6;
        public static final int text_view7 = R.id.text_view7;
        public static final int texture_view = R.id.texture_view;
        public static final int texture_view2 = R.id.texture_view2;
        public static final int texture_view3 = R.id.texture_view3;
        public static final int time_text = R.id.time_text;
        public static final int title_bar = R.id.title_bar;
        public static final int title_text = R.id.title_text;
        public static final int top_layout = R.id.top_layout;
        public static final int tui_image_view = R.id.tui_image_view;
        public static final int tui_image_view2 = R.id.tui_image_view2;
        public static final int tui_image_view3 = R.id.tui_image_view3;
        public static final int tui_text_view = R.id.tui_text_view;
        public static final int tui_text_view2 = R.id.tui_text_view2;
        public static final int tv_call_money_title = R.id.tv_call_money_title;
        public static final int tv_left_name = R.id.tv_left_name;
        public static final int tv_right_name = R.id.tv_right_name;
        public static final int tv_user_name = R.id.tv_user_name;
        public static final int video_view = R.id.video_view;
        public static final int view_stub = R.id.view_stub;
        public static final int wave_view = R.id.wave_view;
        public static final int wealth_view = R.id.wealth_view;
        public static final int weight_text = R.id.weight_text;
    }

    public static final class layout {

        private layout() {
        }

        public static final int avatar_text = R.layout.avatar_text;
        public static final int call_screen = R.layout.call_screen;
        public static final int charm_wealth = R.layout.charm_wealth;
        public static final int constraint = R.layout.constraint;
        public static final int edit_input = R.layout.edit_input;
        public static final int frame_container = R.layout.frame_container;
        public static final int gl_surface = R.layout.gl_surface;
        public static final int icon_row = R.layout.icon_row;
        public static final int profile_card = R.layout.profile_card_2;
        public static final int profile_detail = R.layout.profile_detail;
        public static final int status_card = R.layout.status_card;
        public static final int user_card = R.layout.user_card;
        public static final int video_texture = R.layout.video_texture;
    }
}
