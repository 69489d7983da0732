package com.app.base.business;

/**
 * Resource ids that this module reads under its own names. Each field is the R field of the
 * resource it names; layouts and drawables whose names cannot be resource file names live under
 * the lower-case file name.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Colors {

        private Colors() {
        }

        public static final int Kg = R.color.Kg;
        public static final int P = R.color.P;
        public static final int refreshAccent = R.color.refreshAccent;
        public static final int refreshPrimary = R.color.refreshPrimary;
    }

    public static final class LayoutIds {

        private LayoutIds() {
        }

        public static final int avatarImage = R.layout.avatarimage;
        public static final int button_panel = R.layout.button_panel;
        public static final int detail = R.layout.detail;
        public static final int doubleLayout = R.layout.doublelayout;
        public static final int frameList = R.layout.framelist;
        public static final int frameText = R.layout.frametext;
        public static final int frameTexts = R.layout.frametexts;
        public static final int frame_text = R.layout.frame_text;
        public static final int iconText = R.layout.icontext;
        public static final int imageTextItem = R.layout.imagetextitem;
        public static final int image_text_row = R.layout.image_text_row;
        public static final int image_three_text = R.layout.image_three_text;
        public static final int itemHeader = R.layout.itemheader;
        public static final int item_welfare_content = R.layout.item_welfare_content;
        public static final int labeledItem = R.layout.labeleditem;
        public static final int linearIcon = R.layout.linearicon;
        public static final int linearImageTexts = R.layout.linearimagetexts;
        public static final int linearImages = R.layout.linearimages;
        public static final int linear_text = R.layout.linear_text;
        public static final int listPage = R.layout.listpage;
        public static final int loadingState = R.layout.loadingstate;
        public static final int price_row = R.layout.price_row;
        public static final int profileCard = R.layout.profilecard;
        public static final int profile_header = R.layout.profile_header;
        public static final int recycler_panel = R.layout.recycler_panel_4;
        public static final int refreshList = R.layout.refreshlist;
        public static final int roundedImages = R.layout.roundedimages;
        public static final int searchBar = R.layout.searchbar;
        public static final int single_text = R.layout.single_text;
        public static final int statTexts = R.layout.stattexts;
        public static final int switch_button = R.layout.switch_button;
        public static final int textPanel = R.layout.textpanel_2;
        public static final int userCard = R.layout.usercard;
        public static final int userInfo = R.layout.userinfo;
        public static final int viewPair = R.layout.viewpair;
        public static final int viewText = R.layout.viewtext;
        public static final int webPage = R.layout.webpage;
    }

    public static final class StringResources {

        private StringResources() {
        }

        public static final int netNot = R.string.netNot;
        public static final int pageEmpty = R.string.pageEmpty;
        public static final int pageError = R.string.pageError;
    }

    public static final class Styleable {

        private Styleable() {
        }

        public static final int[] TUIImageView2 = R.styleable.TUIImageView2;
        public static final int TUIImageView2_backgroundColorDisabled = R.styleable.TUIImageView2_backgroundColorDisabled;
        public static final int TUIImageView2_backgroundColorFocused = R.styleable.TUIImageView2_backgroundColorFocused;
        public static final int TUIImageView2_backgroundColorNormal = R.styleable.TUIImageView2_backgroundColorNormal;
        public static final int TUIImageView2_backgroundColorPressed = R.styleable.TUIImageView2_backgroundColorPressed;
        public static final int TUIImageView2_backgroundColorSelected = R.styleable.TUIImageView2_backgroundColorSelected;
        public static final int TUIImageView2_borderDashGap = R.styleable.TUIImageView2_borderDashGap;
        public static final int TUIImageView2_borderDashWidth = R.styleable.TUIImageView2_borderDashWidth;
        public static final int TUIImageView2_borderStyle = R.styleable.TUIImageView2_borderStyle;
        public static final int TUIImageView2_cornerRadius = R.styleable.TUIImageView2_cornerRadius;
        public static final int TUIImageView2_cornerRadiusBottomLeft = R.styleable.TUIImageView2_cornerRadiusBottomLeft;
        public static final int TUIImageView2_cornerRadiusBottomRight = R.styleable.TUIImageView2_cornerRadiusBottomRight;
        public static final int TUIImageView2_cornerRadiusTopLeft = R.styleable.TUIImageView2_cornerRadiusTopLeft;
        public static final int TUIImageView2_cornerRadiusTopRight = R.styleable.TUIImageView2_cornerRadiusTopRight;
        public static final int TUIImageView2_drawableBottom = R.styleable.TUIImageView2_drawableBottom;
        public static final int TUIImageView2_drawableLeft = R.styleable.TUIImageView2_drawableLeft;
        public static final int TUIImageView2_drawableRight = R.styleable.TUIImageView2_drawableRight;
        public static final int TUIImageView2_drawableStart = R.styleable.TUIImageView2_drawableStart;
        public static final int TUIImageView2_drawableTint = R.styleable.TUIImageView2_drawableTint;
        public static final int TUIImageView2_drawableTop = R.styleable.TUIImageView2_drawableTop;
        public static final int TUIImageView2_drawableWidth = R.styleable.TUIImageView2_drawableWidth;
        public static final int TUIImageView2_imageAlpha = R.styleable.TUIImageView2_imageAlpha;
        public static final int TUIImageView2_imageBorderWidth = R.styleable.TUIImageView2_imageBorderWidth;
        public static final int TUIImageView2_imageCornerRadius = R.styleable.TUIImageView2_imageCornerRadius;
        public static final int TUIImageView2_imageMaxSize = R.styleable.TUIImageView2_imageMaxSize;
        public static final int TUIImageView2_imagePadding = R.styleable.TUIImageView2_imagePadding;
        public static final int TUIImageView2_imageRotation = R.styleable.TUIImageView2_imageRotation;
        public static final int TUIImageView2_imageScale = R.styleable.TUIImageView2_imageScale;
        public static final int TUIImageView2_imageTint = R.styleable.TUIImageView2_imageTint;
        public static final int TUIImageView2_imageTintMode = R.styleable.TUIImageView2_imageTintMode;
        public static final int TUIImageView2_paddingBottom = R.styleable.TUIImageView2_paddingBottom;
        public static final int TUIImageView2_paddingLeft = R.styleable.TUIImageView2_paddingLeft;
        public static final int TUIImageView2_paddingRight = R.styleable.TUIImageView2_paddingRight;
        public static final int TUIImageView2_paddingStart = R.styleable.TUIImageView2_paddingStart;
        public static final int TUIImageView2_paddingTop = R.styleable.TUIImageView2_paddingTop;
        public static final int TUIImageView2_scaleType = R.styleable.TUIImageView2_scaleType;
        public static final int TUIImageView2_strokeColorDisabled = R.styleable.TUIImageView2_strokeColorDisabled;
        public static final int TUIImageView2_strokeColorFocused = R.styleable.TUIImageView2_strokeColorFocused;
        public static final int TUIImageView2_strokeColorNormal = R.styleable.TUIImageView2_strokeColorNormal;
        public static final int TUIImageView2_strokeColorPressed = R.styleable.TUIImageView2_strokeColorPressed;
        public static final int TUIImageView2_strokeColorSelected = R.styleable.TUIImageView2_strokeColorSelected;
        public static final int TUIImageView2_strokeDashGap = R.styleable.TUIImageView2_strokeDashGap;
        public static final int TUIImageView2_strokeDashWidth = R.styleable.TUIImageView2_strokeDashWidth;
        public static final int TUIImageView2_strokeWidthDisabled = R.styleable.TUIImageView2_strokeWidthDisabled;
        public static final int TUIImageView2_strokeWidthFocused = R.styleable.TUIImageView2_strokeWidthFocused;
        public static final int TUIImageView2_strokeWidthNormal = R.styleable.TUIImageView2_strokeWidthNormal;
        public static final int TUIImageView2_strokeWidthPressed = R.styleable.TUIImageView2_strokeWidthPressed;
        public static final int TUIImageView2_strokeWidthSelected = R.styleable.TUIImageView2_strokeWidthSelected;
        public static final int TUIImageView2_textColorDisabled = R.styleable.TUIImageView2_textColorDisabled;
        public static final int TUIImageView2_textColorFocused = R.styleable.TUIImageView2_textColorFocused;
        public static final int TUIImageView2_textColorNormal = R.styleable.TUIImageView2_textColorNormal;
        public static final int TUIImageView2_textColorPressed = R.styleable.TUIImageView2_textColorPressed;
        public static final int[] TUIRelativeLayout = R.styleable.TUIRelativeLayout;
        public static final int TUIRelativeLayout_backgroundColorDisabled = R.styleable.TUIRelativeLayout_backgroundColorDisabled;
        public static final int TUIRelativeLayout_backgroundColorFocused = R.styleable.TUIRelativeLayout_backgroundColorFocused;
        public static final int TUIRelativeLayout_backgroundColorNormal = R.styleable.TUIRelativeLayout_backgroundColorNormal;
        public static final int TUIRelativeLayout_backgroundColorPressed = R.styleable.TUIRelativeLayout_backgroundColorPressed;
        public static final int TUIRelativeLayout_backgroundColorSelected = R.styleable.TUIRelativeLayout_backgroundColorSelected;
        public static final int TUIRelativeLayout_borderDashGap = R.styleable.TUIRelativeLayout_borderDashGap;
        public static final int TUIRelativeLayout_borderDashWidth = R.styleable.TUIRelativeLayout_borderDashWidth;
        public static final int TUIRelativeLayout_borderStyle = R.styleable.TUIRelativeLayout_borderStyle;
        public static final int TUIRelativeLayout_cornerRadius = R.styleable.TUIRelativeLayout_cornerRadius;
        public static final int TUIRelativeLayout_cornerRadiusBottomLeft = R.styleable.TUIRelativeLayout_cornerRadiusBottomLeft;
        public static final int TUIRelativeLayout_cornerRadiusBottomRight = R.styleable.TUIRelativeLayout_cornerRadiusBottomRight;
        public static final int TUIRelativeLayout_cornerRadiusTopLeft = R.styleable.TUIRelativeLayout_cornerRadiusTopLeft;
        public static final int TUIRelativeLayout_cornerRadiusTopRight = R.styleable.TUIRelativeLayout_cornerRadiusTopRight;
        public static final int TUIRelativeLayout_drawableBottom = R.styleable.TUIRelativeLayout_drawableBottom;
        public static final int TUIRelativeLayout_drawableLeft = R.styleable.TUIRelativeLayout_drawableLeft;
        public static final int TUIRelativeLayout_drawableRight = R.styleable.TUIRelativeLayout_drawableRight;
        public static final int TUIRelativeLayout_drawableStart = R.styleable.TUIRelativeLayout_drawableStart;
        public static final int TUIRelativeLayout_drawableTint = R.styleable.TUIRelativeLayout_drawableTint;
        public static final int TUIRelativeLayout_drawableTop = R.styleable.TUIRelativeLayout_drawableTop;
        public static final int TUIRelativeLayout_drawableWidth = R.styleable.TUIRelativeLayout_drawableWidth;
        public static final int TUIRelativeLayout_paddingBottom = R.styleable.TUIRelativeLayout_paddingBottom;
        public static final int TUIRelativeLayout_paddingLeft = R.styleable.TUIRelativeLayout_paddingLeft;
        public static final int TUIRelativeLayout_paddingRight = R.styleable.TUIRelativeLayout_paddingRight;
        public static final int TUIRelativeLayout_paddingStart = R.styleable.TUIRelativeLayout_paddingStart;
        public static final int TUIRelativeLayout_paddingTop = R.styleable.TUIRelativeLayout_paddingTop;
        public static final int TUIRelativeLayout_strokeColorDisabled = R.styleable.TUIRelativeLayout_strokeColorDisabled;
        public static final int TUIRelativeLayout_strokeColorFocused = R.styleable.TUIRelativeLayout_strokeColorFocused;
        public static final int TUIRelativeLayout_strokeColorNormal = R.styleable.TUIRelativeLayout_strokeColorNormal;
        public static final int TUIRelativeLayout_strokeColorPressed = R.styleable.TUIRelativeLayout_strokeColorPressed;
        public static final int TUIRelativeLayout_strokeColorSelected = R.styleable.TUIRelativeLayout_strokeColorSelected;
        public static final int TUIRelativeLayout_strokeDashGap = R.styleable.TUIRelativeLayout_strokeDashGap;
        public static final int TUIRelativeLayout_strokeDashWidth = R.styleable.TUIRelativeLayout_strokeDashWidth;
        public static final int TUIRelativeLayout_strokeWidthDisabled = R.styleable.TUIRelativeLayout_strokeWidthDisabled;
        public static final int TUIRelativeLayout_strokeWidthFocused = R.styleable.TUIRelativeLayout_strokeWidthFocused;
        public static final int TUIRelativeLayout_strokeWidthNormal = R.styleable.TUIRelativeLayout_strokeWidthNormal;
        public static final int TUIRelativeLayout_strokeWidthPressed = R.styleable.TUIRelativeLayout_strokeWidthPressed;
        public static final int TUIRelativeLayout_strokeWidthSelected = R.styleable.TUIRelativeLayout_strokeWidthSelected;
        public static final int TUIRelativeLayout_textColorDisabled = R.styleable.TUIRelativeLayout_textColorDisabled;
        public static final int TUIRelativeLayout_textColorFocused = R.styleable.TUIRelativeLayout_textColorFocused;
        public static final int TUIRelativeLayout_textColorNormal = R.styleable.TUIRelativeLayout_textColorNormal;
        public static final int TUIRelativeLayout_textColorPressed = R.styleable.TUIRelativeLayout_textColorPressed;
        public static final int[] TUITextView = R.styleable.TUITextView;
        public static final int TUITextView_autoLink = R.styleable.TUITextView_autoLink;
        public static final int TUITextView_autoSizeText = R.styleable.TUITextView_autoSizeText;
        public static final int TUITextView_backgroundColorDisabled = R.styleable.TUITextView_backgroundColorDisabled;
        public static final int TUITextView_backgroundColorFocused = R.styleable.TUITextView_backgroundColorFocused;
        public static final int TUITextView_backgroundColorNormal = R.styleable.TUITextView_backgroundColorNormal;
        public static final int TUITextView_backgroundColorPressed = R.styleable.TUITextView_backgroundColorPressed;
        public static final int TUITextView_backgroundColorSelected = R.styleable.TUITextView_backgroundColorSelected;
        public static final int TUITextView_baselineAlignment = R.styleable.TUITextView_baselineAlignment;
        public static final int TUITextView_borderDashGap = R.styleable.TUITextView_borderDashGap;
        public static final int TUITextView_borderDashWidth = R.styleable.TUITextView_borderDashWidth;
        public static final int TUITextView_borderStyle = R.styleable.TUITextView_borderStyle;
        public static final int TUITextView_breakStrategy = R.styleable.TUITextView_breakStrategy;
        public static final int TUITextView_compoundDrawablePadding = R.styleable.TUITextView_compoundDrawablePadding;
        public static final int TUITextView_cornerRadius = R.styleable.TUITextView_cornerRadius;
        public static final int TUITextView_cornerRadiusBottomLeft = R.styleable.TUITextView_cornerRadiusBottomLeft;
        public static final int TUITextView_cornerRadiusBottomRight = R.styleable.TUITextView_cornerRadiusBottomRight;
        public static final int TUITextView_cornerRadiusTopLeft = R.styleable.TUITextView_cornerRadiusTopLeft;
        public static final int TUITextView_cornerRadiusTopRight = R.styleable.TUITextView_cornerRadiusTopRight;
        public static final int TUITextView_cursorColor = R.styleable.TUITextView_cursorColor;
        public static final int TUITextView_cursorVisible = R.styleable.TUITextView_cursorVisible;
        public static final int TUITextView_customSelectionMode = R.styleable.TUITextView_customSelectionMode;
        public static final int TUITextView_drawableBottom = R.styleable.TUITextView_drawableBottom;
        public static final int TUITextView_drawableLeft = R.styleable.TUITextView_drawableLeft;
        public static final int TUITextView_drawableRight = R.styleable.TUITextView_drawableRight;
        public static final int TUITextView_drawableStart = R.styleable.TUITextView_drawableStart;
        public static final int TUITextView_drawableTint = R.styleable.TUITextView_drawableTint;
        public static final int TUITextView_drawableTintMode = R.styleable.TUITextView_drawableTintMode;
        public static final int TUITextView_drawableTop = R.styleable.TUITextView_drawableTop;
        public static final int TUITextView_drawableWidth = R.styleable.TUITextView_drawableWidth;
        public static final int TUITextView_elegantTextHeight = R.styleable.TUITextView_elegantTextHeight;
        public static final int TUITextView_ellipsize = R.styleable.TUITextView_ellipsize;
        public static final int TUITextView_enabledText = R.styleable.TUITextView_enabledText;
        public static final int TUITextView_focusable = R.styleable.TUITextView_focusable;
        public static final int TUITextView_fontFamily = R.styleable.TUITextView_fontFamily;
        public static final int TUITextView_fontWeight = R.styleable.TUITextView_fontWeight;
        public static final int TUITextView_gravity = R.styleable.TUITextView_gravity;
        public static final int TUITextView_highlight = R.styleable.TUITextView_highlight;
        public static final int TUITextView_highlightColor = R.styleable.TUITextView_highlightColor;
        public static final int TUITextView_hintColor = R.styleable.TUITextView_hintColor;
        public static final int TUITextView_hintText = R.styleable.TUITextView_hintText;
        public static final int TUITextView_hintTextSize = R.styleable.TUITextView_hintTextSize;
        public static final int TUITextView_horizontalFading = R.styleable.TUITextView_horizontalFading;
        public static final int TUITextView_hyphenationFrequency = R.styleable.TUITextView_hyphenationFrequency;
        public static final int TUITextView_imeOptions = R.styleable.TUITextView_imeOptions;
        public static final int TUITextView_includeFontPadding = R.styleable.TUITextView_includeFontPadding;
        public static final int TUITextView_inputType = R.styleable.TUITextView_inputType;
        public static final int TUITextView_lineSpacingExtra = R.styleable.TUITextView_lineSpacingExtra;
        public static final int TUITextView_lineSpacingMultiplier = R.styleable.TUITextView_lineSpacingMultiplier;
        public static final int TUITextView_lines = R.styleable.TUITextView_lines;
        public static final int TUITextView_linkColor = R.styleable.TUITextView_linkColor;
        public static final int TUITextView_linkTextColor = R.styleable.TUITextView_linkTextColor;
        public static final int TUITextView_marqueeRepeat = R.styleable.TUITextView_marqueeRepeat;
        public static final int TUITextView_maxEms = R.styleable.TUITextView_maxEms;
        public static final int TUITextView_maxLines = R.styleable.TUITextView_maxLines;
        public static final int TUITextView_minEms = R.styleable.TUITextView_minEms;
        public static final int TUITextView_minLines = R.styleable.TUITextView_minLines;
        public static final int TUITextView_paddingAll = R.styleable.TUITextView_paddingAll;
        public static final int TUITextView_paddingBottom = R.styleable.TUITextView_paddingBottom;
        public static final int TUITextView_paddingLeft = R.styleable.TUITextView_paddingLeft;
        public static final int TUITextView_paddingRight = R.styleable.TUITextView_paddingRight;
        public static final int TUITextView_paddingStart = R.styleable.TUITextView_paddingStart;
        public static final int TUITextView_paddingTop = R.styleable.TUITextView_paddingTop;
        public static final int TUITextView_privateImeOptions = R.styleable.TUITextView_privateImeOptions;
        public static final int TUITextView_selectAllOnFocus = R.styleable.TUITextView_selectAllOnFocus;
        public static final int TUITextView_shadowColor = R.styleable.TUITextView_shadowColor;
        public static final int TUITextView_shadowDirection = R.styleable.TUITextView_shadowDirection;
        public static final int TUITextView_shadowDx = R.styleable.TUITextView_shadowDx;
        public static final int TUITextView_shadowDy = R.styleable.TUITextView_shadowDy;
        public static final int TUITextView_shadowLayer = R.styleable.TUITextView_shadowLayer;
        public static final int TUITextView_shadowRadius = R.styleable.TUITextView_shadowRadius;
        public static final int TUITextView_showSoftInput = R.styleable.TUITextView_showSoftInput;
        public static final int TUITextView_singleLine = R.styleable.TUITextView_singleLine;
        public static final int TUITextView_strokeColorDisabled = R.styleable.TUITextView_strokeColorDisabled;
        public static final int TUITextView_strokeColorFocused = R.styleable.TUITextView_strokeColorFocused;
        public static final int TUITextView_strokeColorNormal = R.styleable.TUITextView_strokeColorNormal;
        public static final int TUITextView_strokeColorPressed = R.styleable.TUITextView_strokeColorPressed;
        public static final int TUITextView_strokeColorSelected = R.styleable.TUITextView_strokeColorSelected;
        public static final int TUITextView_strokeDashGap = R.styleable.TUITextView_strokeDashGap;
        public static final int TUITextView_strokeDashWidth = R.styleable.TUITextView_strokeDashWidth;
        public static final int TUITextView_strokeWidthDisabled = R.styleable.TUITextView_strokeWidthDisabled;
        public static final int TUITextView_strokeWidthFocused = R.styleable.TUITextView_strokeWidthFocused;
        public static final int TUITextView_strokeWidthNormal = R.styleable.TUITextView_strokeWidthNormal;
        public static final int TUITextView_strokeWidthPressed = R.styleable.TUITextView_strokeWidthPressed;
        public static final int TUITextView_strokeWidthSelected = R.styleable.TUITextView_strokeWidthSelected;
        public static final int TUITextView_textAlignment = R.styleable.TUITextView_textAlignment;
        public static final int TUITextView_textAllCaps = R.styleable.TUITextView_textAllCaps;
        public static final int TUITextView_textAppearance = R.styleable.TUITextView_textAppearance;
        public static final int TUITextView_textColorDisabled = R.styleable.TUITextView_textColorDisabled;
        public static final int TUITextView_textColorFocused = R.styleable.TUITextView_textColorFocused;
        public static final int TUITextView_textColorNormal = R.styleable.TUITextView_textColorNormal;
        public static final int TUITextView_textColorPressed = R.styleable.TUITextView_textColorPressed;
        public static final int TUITextView_textDirection = R.styleable.TUITextView_textDirection;
        public static final int TUITextView_textFeatures = R.styleable.TUITextView_textFeatures;
        public static final int TUITextView_textIsSelectable = R.styleable.TUITextView_textIsSelectable;
        public static final int TUITextView_textScaleX = R.styleable.TUITextView_textScaleX;
        public static final int TUITextView_textStyle = R.styleable.TUITextView_textStyle;
        public static final int TUITextView_typeface = R.styleable.TUITextView_typeface;
        public static final int TUITextView_typefaceStyle = R.styleable.TUITextView_typefaceStyle;
        public static final int[] TUIView = R.styleable.TUIView;
        public static final int TUIView_backgroundColorDisabled = R.styleable.TUIView_backgroundColorDisabled;
        public static final int TUIView_backgroundColorFocused = R.styleable.TUIView_backgroundColorFocused;
        public static final int TUIView_backgroundColorNormal = R.styleable.TUIView_backgroundColorNormal;
        public static final int TUIView_backgroundColorPressed = R.styleable.TUIView_backgroundColorPressed;
        public static final int TUIView_backgroundColorSelected = R.styleable.TUIView_backgroundColorSelected;
        public static final int TUIView_borderDashGap = R.styleable.TUIView_borderDashGap;
        public static final int TUIView_borderDashWidth = R.styleable.TUIView_borderDashWidth;
        public static final int TUIView_borderStyle = R.styleable.TUIView_borderStyle;
        public static final int TUIView_cornerRadius = R.styleable.TUIView_cornerRadius;
        public static final int TUIView_cornerRadiusBottomLeft = R.styleable.TUIView_cornerRadiusBottomLeft;
        public static final int TUIView_cornerRadiusBottomRight = R.styleable.TUIView_cornerRadiusBottomRight;
        public static final int TUIView_cornerRadiusTopLeft = R.styleable.TUIView_cornerRadiusTopLeft;
        public static final int TUIView_cornerRadiusTopRight = R.styleable.TUIView_cornerRadiusTopRight;
        public static final int TUIView_drawableBottom = R.styleable.TUIView_drawableBottom;
        public static final int TUIView_drawableLeft = R.styleable.TUIView_drawableLeft;
        public static final int TUIView_drawableRight = R.styleable.TUIView_drawableRight;
        public static final int TUIView_drawableStart = R.styleable.TUIView_drawableStart;
        public static final int TUIView_drawableTint = R.styleable.TUIView_drawableTint;
        public static final int TUIView_drawableTop = R.styleable.TUIView_drawableTop;
        public static final int TUIView_drawableWidth = R.styleable.TUIView_drawableWidth;
        public static final int TUIView_paddingBottom = R.styleable.TUIView_paddingBottom;
        public static final int TUIView_paddingLeft = R.styleable.TUIView_paddingLeft;
        public static final int TUIView_paddingRight = R.styleable.TUIView_paddingRight;
        public static final int TUIView_paddingStart = R.styleable.TUIView_paddingStart;
        public static final int TUIView_paddingTop = R.styleable.TUIView_paddingTop;
        public static final int TUIView_strokeColorDisabled = R.styleable.TUIView_strokeColorDisabled;
        public static final int TUIView_strokeColorFocused = R.styleable.TUIView_strokeColorFocused;
        public static final int TUIView_strokeColorNormal = R.styleable.TUIView_strokeColorNormal;
        public static final int TUIView_strokeColorPressed = R.styleable.TUIView_strokeColorPressed;
        public static final int TUIView_strokeColorSelected = R.styleable.TUIView_strokeColorSelected;
        public static final int TUIView_strokeDashGap = R.styleable.TUIView_strokeDashGap;
        public static final int TUIView_strokeDashWidth = R.styleable.TUIView_strokeDashWidth;
        public static final int TUIView_strokeWidthDisabled = R.styleable.TUIView_strokeWidthDisabled;
        public static final int TUIView_strokeWidthFocused = R.styleable.TUIView_strokeWidthFocused;
        public static final int TUIView_strokeWidthNormal = R.styleable.TUIView_strokeWidthNormal;
        public static final int TUIView_strokeWidthPressed = R.styleable.TUIView_strokeWidthPressed;
        public static final int TUIView_strokeWidthSelected = R.styleable.TUIView_strokeWidthSelected;
        public static final int TUIView_textColorDisabled = R.styleable.TUIView_textColorDisabled;
        public static final int TUIView_textColorFocused = R.styleable.TUIView_textColorFocused;
        public static final int TUIView_textColorNormal = R.styleable.TUIView_textColorNormal;
        public static final int TUIView_textColorPressed = R.styleable.TUIView_textColorPressed;
        public static final int[] cropFrameLayout = R.styleable.CropFrameLayout;
        public static final int cropFrameLayoutBorderColor = R.styleable.CropFrameLayout_cropBorderColor;
        public static final int cropFrameLayoutBorderWidth = R.styleable.CropFrameLayout_cropBorderWidth;
        public static final int cropFrameLayoutBottomLeftRadius = R.styleable.CropFrameLayout_cropBottomLeftRadius;
        public static final int cropFrameLayoutBottomRightRadius = R.styleable.CropFrameLayout_cropBottomRightRadius;
        public static final int cropFrameLayoutCircle = R.styleable.CropFrameLayout_cropCircle;
        public static final int cropFrameLayoutInverted = R.styleable.CropFrameLayout_cropInverted;
        public static final int cropFrameLayoutRadius = R.styleable.CropFrameLayout_cropRadius;
        public static final int cropFrameLayoutTopLeftRadius = R.styleable.CropFrameLayout_cropTopLeftRadius;
        public static final int cropFrameLayoutTopRightRadius = R.styleable.CropFrameLayout_cropTopRightRadius;
        public static final int[] cropLinearLayout = R.styleable.CropLinearLayout;
        public static final int cropLinearLayoutBorderColor = R.styleable.CropLinearLayout_cropBorderColor;
        public static final int cropLinearLayoutBorderWidth = R.styleable.CropLinearLayout_cropBorderWidth;
        public static final int cropLinearLayoutBottomLeftRadius = R.styleable.CropLinearLayout_cropBottomLeftRadius;
        public static final int cropLinearLayoutBottomRightRadius = R.styleable.CropLinearLayout_cropBottomRightRadius;
        public static final int cropLinearLayoutCircle = R.styleable.CropLinearLayout_cropCircle;
        public static final int cropLinearLayoutInverted = R.styleable.CropLinearLayout_cropInverted;
        public static final int cropLinearLayoutRadius = R.styleable.CropLinearLayout_cropRadius;
        public static final int cropLinearLayoutTopLeftRadius = R.styleable.CropLinearLayout_cropTopLeftRadius;
        public static final int cropLinearLayoutTopRightRadius = R.styleable.CropLinearLayout_cropTopRightRadius;
    }

    public static final class ViewIds {

        private ViewIds() {
        }

        public static final int action_layout = R.id.action_layout;
        public static final int ageText = R.id.ageText;
        public static final int age_label = R.id.age_label;
        public static final int avatar = R.id.avatar;
        public static final int avatarIcon = R.id.avatarIcon;
        public static final int avatarImage = R.id.avatarImage;
        public static final int avatarView = R.id.avatarView;
        public static final int badgeId = R.id.badgeId;
        public static final int badgeView = R.id.badgeView;
        public static final int banner_image = R.id.banner_image;
        public static final int bio_label = R.id.bio_label;
        public static final int blurView = R.id.blurView;
        public static final int cancel_btn = R.id.cancel_btn;
        public static final int cancel_button = R.id.cancel_button;
        public static final int cardInfoLayout = R.id.cardInfoLayout;
        public static final int cardNameText = R.id.cardNameText;
        public static final int cardView = R.id.cardView;
        public static final int cityText = R.id.cityText;
        public static final int city_view = R.id.city_view;
        public static final int confirm_btn = R.id.confirm_btn;
        public static final int confirm_button = R.id.confirm_button;
        public static final int content_text = R.id.content_text;
        public static final int detailImageId = R.id.detailImageId;
        public static final int empty_label = R.id.empty_label;
        public static final int fifthText = R.id.fifthText;
        public static final int firstIconId = R.id.firstIconId;
        public static final int firstLabel = R.id.firstLabel;
        public static final int firstText = R.id.firstText;
        public static final int firstTextId = R.id.firstTextId;
        public static final int flVoiceId = R.id.fl_voice;
        public static final int footerLayoutId = R.id.footerLayoutId;
        public static final int footer_layout = R.id.footer_layout;
        public static final int fourthLabel = R.id.fourthLabel;
        public static final int fourthText = R.id.fourthText;
        public static final int frameAId = R.id.frameAId;
        public static final int frameBId = R.id.frameBId;
        public static final int headerLayoutId = R.id.headerLayoutId;
        public static final int headerTitleText = R.id.headerTitleText;
        public static final int iconId = R.id.iconId;
        public static final int iconTextIcon = R.id.iconTextIcon;
        public static final int iconTextTitle = R.id.iconTextTitle;
        public static final int iconView = R.id.iconView;
        public static final int imageAId = R.id.imageAId;
        public static final int imageBId = R.id.imageBId;
        public static final int imageCId = R.id.imageCId;
        public static final int imageDId = R.id.imageDId;
        public static final int imageTextIcon = R.id.imageTextIcon;
        public static final int imageTextTitle = R.id.imageTextTitle;
        public static final int infoLayout = R.id.infoLayout;
        public static final int info_layout = R.id.info_layout;
        public static final int inputField = R.id.inputField;
        public static final int ivSelect = R.id.ivSelect;
        public static final int iv_protocol = R.id.iv_protocol;
        public static final int iv_protocol_press = R.id.iv_protocol_press;
        public static final int iv_welfare_icon = R.id.iv_welfare_icon;
        public static final int labelId = R.id.labelId;
        public static final int labeledItemIcon = R.id.labeledItemIcon;
        public static final int labeledItemSubtitle = R.id.labeledItemSubtitle;
        public static final int labeledItemTitle = R.id.labeledItemTitle;
        public static final int layoutAId = R.id.layoutAId;
        public static final int left_icon = R.id.left_icon;
        public static final int listIconView = R.id.listIconView;
        public static final int loadingView = R.id.loadingView;
        public static final int mainTitleId = R.id.mainTitleId;
        public static final int messageText = R.id.messageText;
        public static final int nameText = R.id.nameText;
        public static final int name_label = R.id.name_label;
        public static final int nickname_view = R.id.nickname_view;
        public static final int onlineIndicator = R.id.onlineIndicator;
        public static final int onlineView = R.id.onlineView;
        public static final int online_view = R.id.online_view;
        public static final int originalPriceId = R.id.originalPriceId;
        public static final int priceId = R.id.priceId;
        public static final int primaryImage = R.id.primaryImage;
        public static final int primary_view = R.id.primary_view;
        public static final int profileInfoLayout = R.id.profileInfoLayout;
        public static final int recyclerView = R.id.recyclerView;
        public static final int recyclerViewId = R.id.recyclerViewId;
        public static final int recycler_view = R.id.recycler_view;
        public static final int refreshListBottomBar = R.id.refreshListBottomBar;
        public static final int refreshListContent = R.id.refreshListContent;
        public static final int refreshListFooter = R.id.refreshListFooter;
        public static final int refreshListHeader = R.id.refreshListHeader;
        public static final int refreshListImage = R.id.refreshListImage;
        public static final int refreshListPlaceholder = R.id.refreshListPlaceholder;
        public static final int refreshListRecycler = R.id.refreshListRecycler;
        public static final int refreshListRefreshLayout = R.id.refreshListRefreshLayout;
        public static final int right_icon = R.id.right_icon;
        public static final int row_first_text = R.id.row_first_text;
        public static final int row_icon = R.id.row_icon;
        public static final int row_icon_right = R.id.row_icon_right;
        public static final int row_subtitle = R.id.row_subtitle;
        public static final int row_title = R.id.row_title;
        public static final int secondIconId = R.id.secondIconId;
        public static final int secondLabel = R.id.secondLabel;
        public static final int secondText = R.id.secondText;
        public static final int second_image = R.id.second_image;
        public static final int secondaryImage = R.id.secondaryImage;
        public static final int secondary_view = R.id.secondary_view;
        public static final int sexAgeView = R.id.sexAgeView;
        public static final int singleTextId = R.id.singleTextId;
        public static final int sixthText = R.id.sixthText;
        public static final int statusText = R.id.statusText;
        public static final int statusView = R.id.statusView;
        public static final int status_label = R.id.status_label;
        public static final int subtitleId = R.id.subtitleId;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitleTextId = R.id.subtitleTextId;
        public static final int subtitle_view = R.id.subtitle_view;
        public static final int tagId = R.id.tagId;
        public static final int textAId = R.id.textAId;
        public static final int textBId = R.id.textBId;
        public static final int textCId = R.id.textCId;
        public static final int textDId = R.id.textDId;
        public static final int textEId = R.id.textEId;
        public static final int textFId = R.id.textFId;
        public static final int textGId = R.id.textGId;
        public static final int textId = R.id.textId;
        public static final int textPanelActions = R.id.textPanelActions;
        public static final int textPanelBadge = R.id.textPanelBadge;
        public static final int textPanelDescription = R.id.textPanelDescription;
        public static final int textPanelSubtitle = R.id.textPanelSubtitle;
        public static final int textViewId = R.id.textViewId;
        public static final int thirdLabel = R.id.thirdLabel;
        public static final int thirdText = R.id.thirdText;
        public static final int titleId = R.id.titleId;
        public static final int titleText = R.id.titleText;
        public static final int title_view = R.id.title_view;
        public static final int trailing_icon = R.id.trailing_icon;
        public static final int tv_label1 = R.id.tv_label1;
        public static final int tv_label2 = R.id.tv_label2;
        public static final int tv_welfare_num = R.id.tv_welfare_num;
        public static final int tv_welfare_type_name = R.id.tv_welfare_type_name;
        public static final int userBadgeView = R.id.userBadgeView;
        public static final int webPageImage = R.id.webPageImage;
        public static final int webPageOverlay = R.id.webPageOverlay;
        public static final int webPageProgressBar = R.id.webPageProgressBar;
        public static final int webPageSeparator = R.id.webPageSeparator;
        public static final int webPageText = R.id.webPageText;
        public static final int webPageWebView = R.id.webPageWebView;
    }

    public static final class VipIds {

        private VipIds() {
        }

        public static final int CALL_CARD = R.drawable.call_card;
        public static final int CHAT_COINS = R.drawable.chat_coins;
        public static final int CHAT_SCORE = R.drawable.chat_score;
        public static final int FREE_VIP = R.drawable.free_vip;
        public static final int bg_charm_level_0 = R.drawable.bg_charm_level_0;
        public static final int bg_charm_level_1 = R.drawable.bg_charm_level_1;
        public static final int bg_charm_level_2 = R.drawable.bg_charm_level_2;
        public static final int bg_charm_level_3 = R.drawable.bg_charm_level_3;
        public static final int bg_charm_level_4 = R.drawable.bg_charm_level_4;
        public static final int bg_charm_level_5 = R.drawable.bg_charm_level_5;
        public static final int bg_charm_level_6 = R.drawable.bg_charm_level_6;
        public static final int bg_charm_level_7 = R.drawable.bg_charm_level_7;
        public static final int bg_charm_level_8 = R.drawable.bg_charm_level_8;
        public static final int bg_charm_level_9 = R.drawable.bg_charm_level_9;
        public static final int emptyDrawable = R.drawable.emptydrawable;
        public static final int errorDrawable = R.drawable.errordrawable;
        public static final int ic_moment_voice_play = R.drawable.ic_moment_voice_play;
        public static final int ic_moment_voice_playing = R.drawable.ic_moment_voice_playing;
        public static final int ic_voice_play = R.drawable.ic_voice_play;
        public static final int ic_voice_playing = R.drawable.ic_voice_playing;
        public static final int ic_voice_record = R.drawable.ic_voice_record;
        public static final int noNetworkDrawable = R.drawable.nonetworkdrawable;
        public static final int wealthLevel0 = R.drawable.wealthlevel0;
        public static final int wealthLevel1 = R.drawable.wealthlevel1;
        public static final int wealthLevel2 = R.drawable.wealthlevel2;
        public static final int wealthLevel3 = R.drawable.wealthlevel3;
        public static final int wealthLevel4 = R.drawable.wealthlevel4;
        public static final int wealthLevel5 = R.drawable.wealthlevel5;
        public static final int wealthLevel6 = R.drawable.wealthlevel6;
        public static final int wealthLevel7 = R.drawable.wealthlevel7;
        public static final int wealthLevel8 = R.drawable.wealthlevel8;
        public static final int wealthLevel9 = R.drawable.wealthlevel9;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int ic_network_available = R.drawable.ic_network_available;
        public static final int ic_network_unavailable = R.drawable.ic_network_unavailable;
        public static final int image_placeholder = R.drawable.image_placeholder;
    }
}
