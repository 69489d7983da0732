package app.beauty3;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class AppResource {

    private AppResource() {
    }

    public static final class Labels {

        private Labels() {
        }

        public static final int bailiang1 = R.string.bailiang1;
        public static final int bailiang2 = R.string.bailiang2;
        public static final int bailiang3 = R.string.bailiang3;
        public static final int bailiang4 = R.string.bailiang4;
        public static final int bailiang5 = R.string.bailiang5;
        public static final int bailiang6 = R.string.bailiang6;
        public static final int bailiang7 = R.string.bailiang7;
        public static final int blur_level = R.string.blur_level;
        public static final int cheek_narrow = R.string.cheek_narrow;
        public static final int cheek_short = R.string.cheek_short;
        public static final int cheek_small = R.string.cheek_small;
        public static final int cheek_thinning = R.string.cheek_thinning;
        public static final int cheek_v = R.string.cheek_v;
        public static final int clarity = R.string.clarity;
        public static final int color_level = R.string.color_level;
        public static final int color_level_option1 = R.string.color_level_option1;
        public static final int color_level_option2 = R.string.color_level_option2;
        public static final int color_level_option3 = R.string.color_level_option3;
        public static final int delspot_level = R.string.delspot_level;
        public static final int eye_bright = R.string.eye_bright;
        public static final int eye_enlarging = R.string.eye_enlarging;
        public static final int face_threed = R.string.face_threed;
        public static final int fennen1 = R.string.fennen1;
        public static final int fennen2 = R.string.fennen2;
        public static final int fennen3 = R.string.fennen3;
        public static final int fennen5 = R.string.fennen5;
        public static final int fennen6 = R.string.fennen6;
        public static final int fennen7 = R.string.fennen7;
        public static final int fennen8 = R.string.fennen8;
        public static final int gexing1 = R.string.gexing1;
        public static final int gexing10 = R.string.gexing10;
        public static final int gexing11 = R.string.gexing11;
        public static final int gexing2 = R.string.gexing2;
        public static final int gexing3 = R.string.gexing3;
        public static final int gexing4 = R.string.gexing4;
        public static final int gexing5 = R.string.gexing5;
        public static final int gexing7 = R.string.gexing7;
        public static final int heibai1 = R.string.heibai1;
        public static final int heibai2 = R.string.heibai2;
        public static final int heibai3 = R.string.heibai3;
        public static final int heibai4 = R.string.heibai4;
        public static final int intensity_brow_height = R.string.intensity_brow_height;
        public static final int intensity_brow_space = R.string.intensity_brow_space;
        public static final int intensity_brow_thick = R.string.intensity_brow_thick;
        public static final int intensity_canthus = R.string.intensity_canthus;
        public static final int intensity_cheekbones = R.string.intensity_cheekbones;
        public static final int intensity_chin = R.string.intensity_chin;
        public static final int intensity_eye_circle = R.string.intensity_eye_circle;
        public static final int intensity_eye_height = R.string.intensity_eye_height;
        public static final int intensity_eye_lid = R.string.intensity_eye_lid;
        public static final int intensity_eye_rotate = R.string.intensity_eye_rotate;
        public static final int intensity_eye_space = R.string.intensity_eye_space;
        public static final int intensity_forehead = R.string.intensity_forehead;
        public static final int intensity_lip_thick = R.string.intensity_lip_thick;
        public static final int intensity_long_nose = R.string.intensity_long_nose;
        public static final int intensity_lower_jaw = R.string.intensity_lower_jaw;
        public static final int intensity_mouth = R.string.intensity_mouth;
        public static final int intensity_nose = R.string.intensity_nose;
        public static final int intensity_philtrum = R.string.intensity_philtrum;
        public static final int intensity_smile = R.string.intensity_smile;
        public static final int lengsediao1 = R.string.lengsediao1;
        public static final int lengsediao11 = R.string.lengsediao11;
        public static final int lengsediao2 = R.string.lengsediao2;
        public static final int lengsediao3 = R.string.lengsediao3;
        public static final int lengsediao4 = R.string.lengsediao4;
        public static final int lengsediao7 = R.string.lengsediao7;
        public static final int lengsediao8 = R.string.lengsediao8;
        public static final int mitao1 = R.string.mitao1;
        public static final int mitao2 = R.string.mitao2;
        public static final int mitao3 = R.string.mitao3;
        public static final int mitao4 = R.string.mitao4;
        public static final int mitao5 = R.string.mitao5;
        public static final int mitao6 = R.string.mitao6;
        public static final int mitao7 = R.string.mitao7;
        public static final int mitao8 = R.string.mitao8;
        public static final int nuansediao1 = R.string.nuansediao1;
        public static final int nuansediao2 = R.string.nuansediao2;
        public static final int origin = R.string.origin;
        public static final int red_level = R.string.red_level;
        public static final int remove_nasolabial_folds_strength = R.string.remove_nasolabial_folds_strength;
        public static final int remove_pouch_strength = R.string.remove_pouch_strength;
        public static final int sharpen = R.string.sharpen;
        public static final int tooth_whiten = R.string.tooth_whiten;
        public static final int xiaoqingxin1 = R.string.xiaoqingxin1;
        public static final int xiaoqingxin3 = R.string.xiaoqingxin3;
        public static final int xiaoqingxin4 = R.string.xiaoqingxin4;
        public static final int xiaoqingxin6 = R.string.xiaoqingxin6;
        public static final int zhiganhui1 = R.string.zhiganhui1;
        public static final int zhiganhui2 = R.string.zhiganhui2;
        public static final int zhiganhui3 = R.string.zhiganhui3;
        public static final int zhiganhui4 = R.string.zhiganhui4;
        public static final int zhiganhui5 = R.string.zhiganhui5;
        public static final int zhiganhui6 = R.string.zhiganhui6;
        public static final int zhiganhui7 = R.string.zhiganhui7;
        public static final int zhiganhui8 = R.string.zhiganhui8;
        public static final int ziran1 = R.string.ziran1;
        public static final int ziran2 = R.string.ziran2;
        public static final int ziran3 = R.string.ziran3;
        public static final int ziran4 = R.string.ziran4;
        public static final int ziran5 = R.string.ziran5;
        public static final int ziran6 = R.string.ziran6;
        public static final int ziran7 = R.string.ziran7;
        public static final int ziran8 = R.string.ziran8;
    }

    public static final class LayoutId {

        private LayoutId() {
        }

        public static final int buttonRow = R.layout.buttonrow;
        public static final int checkList = R.layout.checklist;
        public static final int circle_avatar = R.layout.circle_avatar;
        public static final int circle_item = R.layout.circle_item;
        public static final int color_circle = R.layout.color_circle;
        public static final int filter_panel = R.layout.filter_panel;
        public static final int icon_label_item = R.layout.icon_label_item;
        public static final int imageButtonRow = R.layout.imagebuttonrow;
        public static final int image_item = R.layout.image_item;
        public static final int image_text_item = R.layout.image_text_item;
        public static final int linearText = R.layout.lineartext;
        public static final int overlay_item = R.layout.overlay_item;
        public static final int progressItem = R.layout.progressitem;
        public static final int settingsPanel = R.layout.settingspanel;
        public static final int switchList = R.layout.switchlist;
        public static final int textPanel = R.layout.textpanel;
        public static final int text_item = R.layout.text_item;
    }

    public static final class Style {

        private Style() {
        }

        public static final int en = R.style.en;
    }

    public static final class Styleable {

        private Styleable() {
        }

        public static final int[] N00 = R.styleable.N00;
        public static final int O00 = R.styleable.N00_O00;
        public static final int P00 = R.styleable.N00_P00;
    }

    public static final class Thumbnails {

        private Thumbnails() {
        }

        public static final int bailiang1 = R.drawable.bailiang1;
        public static final int bailiang2 = R.drawable.bailiang2;
        public static final int bailiang3 = R.drawable.bailiang3;
        public static final int bailiang4 = R.drawable.bailiang4;
        public static final int bailiang5 = R.drawable.bailiang5;
        public static final int bailiang6 = R.drawable.bailiang6;
        public static final int bailiang7 = R.drawable.bailiang7;
        public static final int fennen1 = R.drawable.fennen1;
        public static final int fennen2 = R.drawable.fennen2;
        public static final int fennen3 = R.drawable.fennen3;
        public static final int fennen5 = R.drawable.fennen5;
        public static final int fennen6 = R.drawable.fennen6;
        public static final int fennen7 = R.drawable.fennen7;
        public static final int fennen8 = R.drawable.fennen8;
        public static final int gexing1 = R.drawable.gexing1;
        public static final int gexing10 = R.drawable.gexing10;
        public static final int gexing11 = R.drawable.gexing11;
        public static final int gexing2 = R.drawable.gexing2;
        public static final int gexing3 = R.drawable.gexing3;
        public static final int gexing4 = R.drawable.gexing4;
        public static final int gexing5 = R.drawable.gexing5;
        public static final int gexing7 = R.drawable.gexing7;
        public static final int heibai1 = R.drawable.heibai1;
        public static final int heibai2 = R.drawable.heibai2;
        public static final int heibai3 = R.drawable.heibai3;
        public static final int heibai4 = R.drawable.heibai4;
        public static final int lengsediao1 = R.drawable.lengsediao1;
        public static final int lengsediao11 = R.drawable.lengsediao11;
        public static final int lengsediao2 = R.drawable.lengsediao2;
        public static final int lengsediao3 = R.drawable.lengsediao3;
        public static final int lengsediao4 = R.drawable.lengsediao4;
        public static final int lengsediao7 = R.drawable.lengsediao7;
        public static final int lengsediao8 = R.drawable.lengsediao8;
        public static final int mitao1 = R.drawable.mitao1;
        public static final int mitao2 = R.drawable.mitao2;
        public static final int mitao3 = R.drawable.mitao3;
        public static final int mitao4 = R.drawable.mitao4;
        public static final int mitao5 = R.drawable.mitao5;
        public static final int mitao6 = R.drawable.mitao6;
        public static final int mitao7 = R.drawable.mitao7;
        public static final int mitao8 = R.drawable.mitao8;
        public static final int nuansediao1 = R.drawable.nuansediao1;
        public static final int nuansediao2 = R.drawable.nuansediao2;
        public static final int origin = R.drawable.origin;
        public static final int xiaoqingxin1 = R.drawable.xiaoqingxin1;
        public static final int xiaoqingxin3 = R.drawable.xiaoqingxin3;
        public static final int xiaoqingxin4 = R.drawable.xiaoqingxin4;
        public static final int xiaoqingxin6 = R.drawable.xiaoqingxin6;
        public static final int zhiganhui1 = R.drawable.zhiganhui1;
        public static final int zhiganhui2 = R.drawable.zhiganhui2;
        public static final int zhiganhui3 = R.drawable.zhiganhui3;
        public static final int zhiganhui4 = R.drawable.zhiganhui4;
        public static final int zhiganhui5 = R.drawable.zhiganhui5;
        public static final int zhiganhui6 = R.drawable.zhiganhui6;
        public static final int zhiganhui7 = R.drawable.zhiganhui7;
        public static final int zhiganhui8 = R.drawable.zhiganhui8;
        public static final int ziran1 = R.drawable.ziran1;
        public static final int ziran2 = R.drawable.ziran2;
        public static final int ziran3 = R.drawable.ziran3;
        public static final int ziran4 = R.drawable.ziran4;
        public static final int ziran5 = R.drawable.ziran5;
        public static final int ziran6 = R.drawable.ziran6;
        public static final int ziran7 = R.drawable.ziran7;
        public static final int ziran8 = R.drawable.ziran8;
    }

    public static final class ViewId {

        private ViewId() {
        }

        public static final int actionButton = R.id.actionButton;
        public static final int action_button = R.id.action_button;
        public static final int avatar = R.id.avatar;
        public static final int avatar_icon = R.id.avatar_icon;
        public static final int badge = R.id.badge;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int checkBoxA = R.id.checkBoxA;
        public static final int checkBoxB = R.id.checkBoxB;
        public static final int content_layout = R.id.content_layout;
        public static final int divider = R.id.divider;
        public static final int firstCheckBox = R.id.firstCheckBox;
        public static final int firstImageButton = R.id.firstImageButton;
        public static final int firstLayout = R.id.firstLayout;
        public static final int firstList = R.id.firstList;
        public static final int firstPanel = R.id.firstPanel;
        public static final int firstRing = R.id.firstRing;
        public static final int firstRowText = R.id.firstRowText;
        public static final int item_icon = R.id.item_icon;
        public static final int item_image = R.id.item_image;
        public static final int item_label = R.id.item_label;
        public static final int labelText = R.id.labelText;
        public static final int listCheckGroup = R.id.listCheckGroup;
        public static final int list_first = R.id.list_first;
        public static final int list_fourth = R.id.list_fourth;
        public static final int list_second = R.id.list_second;
        public static final int list_third = R.id.list_third;
        public static final int overlay_icon = R.id.overlay_icon;
        public static final int panelCheckGroup = R.id.panelCheckGroup;
        public static final int panelIcon = R.id.panelIcon;
        public static final int panelTitleText = R.id.panelTitleText;
        public static final int panel_icon = R.id.panel_icon;
        public static final int primaryText = R.id.primaryText;
        public static final int progressBar = R.id.progressBar;
        public static final int rowIcon = R.id.rowIcon;
        public static final int secondCheckBox = R.id.secondCheckBox;
        public static final int secondImageButton = R.id.secondImageButton;
        public static final int secondLayout = R.id.secondLayout;
        public static final int secondList = R.id.secondList;
        public static final int secondPanel = R.id.secondPanel;
        public static final int secondRing = R.id.secondRing;
        public static final int secondRowText = R.id.secondRowText;
        public static final int secondaryText = R.id.secondaryText;
        public static final int seekBar = R.id.seekBar;
        public static final int seek_bar_first = R.id.seek_bar_first;
        public static final int seek_bar_second = R.id.seek_bar_second;
        public static final int separator_bottom = R.id.separator_bottom;
        public static final int separator_top = R.id.separator_top;
        public static final int switchButton = R.id.switchButton;
        public static final int thirdLayout = R.id.thirdLayout;
        public static final int thirdList = R.id.thirdList;
        public static final int thirdPanel = R.id.thirdPanel;
        public static final int thirdRing = R.id.thirdRing;
        public static final int titleText = R.id.titleText;
        public static final int title_text = R.id.title_text;
        public static final int top_bar = R.id.top_bar;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_blur_level = R.drawable.ic_blur_level;
        public static final int ic_blur_level_sel = R.drawable.ic_blur_level_sel;
        public static final int ic_cheek_narrow = R.drawable.ic_cheek_narrow;
        public static final int ic_cheek_narrow_sel = R.drawable.ic_cheek_narrow_sel;
        public static final int ic_cheek_short = R.drawable.ic_cheek_short;
        public static final int ic_cheek_short_sel = R.drawable.ic_cheek_short_sel;
        public static final int ic_cheek_small = R.drawable.ic_cheek_small;
        public static final int ic_cheek_small_sel = R.drawable.ic_cheek_small_sel;
        public static final int ic_cheek_thinning = R.drawable.ic_cheek_thinning;
        public static final int ic_cheek_thinning_sel = R.drawable.ic_cheek_thinning_sel;
        public static final int ic_cheek_v = R.drawable.ic_cheek_v;
        public static final int ic_cheek_v_sel = R.drawable.ic_cheek_v_sel;
        public static final int ic_clarity = R.drawable.ic_clarity;
        public static final int ic_clarity_sel = R.drawable.ic_clarity_sel;
        public static final int ic_color_level = R.drawable.ic_color_level;
        public static final int ic_color_level_sel = R.drawable.ic_color_level_sel;
        public static final int ic_delspot_level = R.drawable.ic_delspot_level;
        public static final int ic_delspot_level_sel = R.drawable.ic_delspot_level_sel;
        public static final int ic_eye_bright = R.drawable.ic_eye_bright;
        public static final int ic_eye_bright_sel = R.drawable.ic_eye_bright_sel;
        public static final int ic_eye_enlarging = R.drawable.ic_eye_enlarging;
        public static final int ic_eye_enlarging_sel = R.drawable.ic_eye_enlarging_sel;
        public static final int ic_face_threed = R.drawable.ic_face_threed;
        public static final int ic_face_threed_sel = R.drawable.ic_face_threed_sel;
        public static final int ic_intensity_brow_height = R.drawable.ic_intensity_brow_height;
        public static final int ic_intensity_brow_height_sel = R.drawable.ic_intensity_brow_height_sel;
        public static final int ic_intensity_brow_space = R.drawable.ic_intensity_brow_space;
        public static final int ic_intensity_brow_space_sel = R.drawable.ic_intensity_brow_space_sel;
        public static final int ic_intensity_brow_thick = R.drawable.ic_intensity_brow_thick;
        public static final int ic_intensity_brow_thick_sel = R.drawable.ic_intensity_brow_thick_sel;
        public static final int ic_intensity_canthus = R.drawable.ic_intensity_canthus;
        public static final int ic_intensity_canthus_sel = R.drawable.ic_intensity_canthus_sel;
        public static final int ic_intensity_cheekbones = R.drawable.ic_intensity_cheekbones;
        public static final int ic_intensity_cheekbones_sel = R.drawable.ic_intensity_cheekbones_sel;
        public static final int ic_intensity_chin = R.drawable.ic_intensity_chin;
        public static final int ic_intensity_chin_sel = R.drawable.ic_intensity_chin_sel;
        public static final int ic_intensity_eye_circle = R.drawable.ic_intensity_eye_circle;
        public static final int ic_intensity_eye_circle_sel = R.drawable.ic_intensity_eye_circle_sel;
        public static final int ic_intensity_eye_height = R.drawable.ic_intensity_eye_height;
        public static final int ic_intensity_eye_height_sel = R.drawable.ic_intensity_eye_height_sel;
        public static final int ic_intensity_eye_lid = R.drawable.ic_intensity_eye_lid;
        public static final int ic_intensity_eye_lid_sel = R.drawable.ic_intensity_eye_lid_sel;
        public static final int ic_intensity_eye_rotate = R.drawable.ic_intensity_eye_rotate;
        public static final int ic_intensity_eye_rotate_sel = R.drawable.ic_intensity_eye_rotate_sel;
        public static final int ic_intensity_eye_space = R.drawable.ic_intensity_eye_space;
        public static final int ic_intensity_eye_space_sel = R.drawable.ic_intensity_eye_space_sel;
        public static final int ic_intensity_forehead = R.drawable.ic_intensity_forehead;
        public static final int ic_intensity_forehead_sel = R.drawable.ic_intensity_forehead_sel;
        public static final int ic_intensity_lip_thick = R.drawable.ic_intensity_lip_thick;
        public static final int ic_intensity_lip_thick_sel = R.drawable.ic_intensity_lip_thick_sel;
        public static final int ic_intensity_long_nose = R.drawable.ic_intensity_long_nose;
        public static final int ic_intensity_long_nose_sel = R.drawable.ic_intensity_long_nose_sel;
        public static final int ic_intensity_lower_jaw = R.drawable.ic_intensity_lower_jaw;
        public static final int ic_intensity_lower_jaw_sel = R.drawable.ic_intensity_lower_jaw_sel;
        public static final int ic_intensity_mouth = R.drawable.ic_intensity_mouth;
        public static final int ic_intensity_mouth_sel = R.drawable.ic_intensity_mouth_sel;
        public static final int ic_intensity_nose = R.drawable.ic_intensity_nose;
        public static final int ic_intensity_nose_selected = R.drawable.ic_intensity_nose_selected;
        public static final int ic_intensity_philtrum = R.drawable.ic_intensity_philtrum;
        public static final int ic_intensity_philtrum_sel = R.drawable.ic_intensity_philtrum_sel;
        public static final int ic_intensity_smile = R.drawable.ic_intensity_smile;
        public static final int ic_intensity_smile_sel = R.drawable.ic_intensity_smile_sel;
        public static final int ic_red_level = R.drawable.ic_red_level;
        public static final int ic_red_level_sel = R.drawable.ic_red_level_sel;
        public static final int ic_remove_nasolabial_folds_strength = R.drawable.ic_remove_nasolabial_folds_strength;
        public static final int ic_remove_nasolabial_folds_strength_sel = R.drawable.ic_remove_nasolabial_folds_strength_sel;
        public static final int ic_remove_pouch_strength = R.drawable.ic_remove_pouch_strength;
        public static final int ic_remove_pouch_strength_sel = R.drawable.ic_remove_pouch_strength_sel;
        public static final int ic_sharpen = R.drawable.ic_sharpen;
        public static final int ic_sharpen_sel = R.drawable.ic_sharpen_sel;
        public static final int ic_tooth_whiten = R.drawable.ic_tooth_whiten;
        public static final int ic_tooth_whiten_sel = R.drawable.ic_tooth_whiten_sel;
    }

    public static final class id {

        private id() {
        }

        public static final int action_button = R.id.action_button;
        public static final int action_layout = R.id.action_layout;
        public static final int check_group = R.id.check_group;
        public static final int first_check_box = R.id.first_check_box;
        public static final int first_image = R.id.first_image;
        public static final int foot_layout = R.id.foot_layout;
        public static final int foot_left_layout = R.id.foot_left_layout;
        public static final int image = R.id.image;
        public static final int label_text = R.id.label_text;
        public static final int list_seek_bar = R.id.list_seek_bar;
        public static final int recycler_view = R.id.recycler_view;
        public static final int second_check_box = R.id.second_check_box;
        public static final int second_image = R.id.second_image;
        public static final int seek_bar = R.id.seek_bar;
        public static final int seek_container = R.id.seek_container;
        public static final int split = R.id.split;
        public static final int tab_image = R.id.tab_image;
        public static final int tab_layout = R.id.tab_layout;
        public static final int tab_right_layout = R.id.tab_right_layout;
        public static final int tab_split = R.id.tab_split;
        public static final int tabs = R.id.tabs;
        public static final int third_check_box = R.id.third_check_box;
        public static final int third_image = R.id.third_image;
        public static final int tip_text = R.id.tip_text;
        public static final int title_text = R.id.title_text;
        public static final int top_layout = R.id.top_layout;
        public static final int touch_image = R.id.touch_image;
        public static final int value_text = R.id.value_text;
        public static final int view_pager = R.id.view_pager;
    }

    public static final class layout {

        private layout() {
        }

        public static final int face_beauty_control = R.layout.face_beauty_control;
        public static final int face_beauty_options = R.layout.face_beauty_options;
        public static final int image_panel = R.layout.image_panel;
        public static final int recycler = R.layout.recycler;
        public static final int seek_bar_list = R.layout.seek_bar_list;
        public static final int seek_bar_list_alt = R.layout.seek_bar_list_alt;
        public static final int seek_bar_panel = R.layout.seek_bar_panel;
        public static final int tab_pager = R.layout.tab_pager;
    }
}
