/*
 * Holds int identifiers as literal compile-time constants, grouped by kind in nested classes, plus
 * Styleable arrays of identifiers and index constants that give positions inside those arrays.
 * Nothing is computed at run time. Each field is a static final int with a literal value, so the
 * compiler copies the value into any code that reads it, and a changed value only reaches callers
 * once they are recompiled. The arrays are the only fields read by reference, and their link to
 * the index constants is purely positional.
 */
package app.build;

public final class R2 {
    /**
     * Declared in ascending numeric order; several of these values reappear as entries of the
     * Styleable arrays, which is the only place in this class that ties them to anything else.
     */
    public static final class Attr {
        public static final int attr_a = 2130968629;
        public static final int attr_b = 2130968998;
        public static final int attr_c = 2130969250;
        public static final int attr_d = 2130969252;
        public static final int attr_e = 2130969253;
        public static final int attr_f = 2130969254;
        public static final int attr_g = 2130969255;
        public static final int attr_h = 2130969256;
        public static final int attr_i = 2130969257;
        public static final int attr_j = 2130969260;
        public static final int attr_k = 2130969261;
        public static final int attr_l = 2130969262;
        public static final int attr_m = 2130969500;
        public static final int attr_n = 2130969535;
        public static final int attr_o = 2130969536;
        public static final int attr_p = 2130969537;
        public static final int attr_q = 2130969586;
        public static final int attr_r = 2130969599;
        public static final int attr_s = 2130969600;
        public static final int attr_t = 2130970132;
        public static final int attr_u = 2130970423;
    }

    /**
     * Plain constants with no ordering dependency: nothing in this class indexes into them, so
     * members can be reordered without effect.
     */
    public static final class Color2 {
        public static final int color_a = 2131100634;
        public static final int color_b = 2131100635;
        public static final int color_c = 2131100636;
        public static final int color_d = 2131100663;
        public static final int color_e = 2131100718;
        public static final int color_f = 2131100719;
        public static final int color_g = 2131100720;
    }

    /**
     * Two consecutive runs of values, dimen_a to dimen_g and dimen_h to dimen_v; letter order
     * follows numeric order, but nothing here relies on it.
     */
    public static final class Dimen {
        public static final int dimen_a = 2131165274;
        public static final int dimen_b = 2131165275;
        public static final int dimen_c = 2131165276;
        public static final int dimen_d = 2131165277;
        public static final int dimen_e = 2131165278;
        public static final int dimen_f = 2131165279;
        public static final int dimen_g = 2131165280;
        public static final int dimen_h = 2131166886;
        public static final int dimen_i = 2131166887;
        public static final int dimen_j = 2131166888;
        public static final int dimen_k = 2131166889;
        public static final int dimen_l = 2131166890;
        public static final int dimen_m = 2131166891;
        public static final int dimen_n = 2131166892;
        public static final int dimen_o = 2131166893;
        public static final int dimen_p = 2131166894;
        public static final int dimen_q = 2131166895;
        public static final int dimen_r = 2131166896;
        public static final int dimen_s = 2131166897;
        public static final int dimen_t = 2131166898;
        public static final int dimen_u = 2131166899;
        public static final int dimen_v = 2131166900;
    }

    /**
     * Values run consecutively from drawable_a to drawable_h, skip one number, and continue from
     * drawable_i to drawable_l.
     */
    public static final class Drawable2 {
        public static final int drawable_a = 2131231871;
        public static final int drawable_b = 2131231872;
        public static final int drawable_c = 2131231873;
        public static final int drawable_d = 2131231874;
        public static final int drawable_e = 2131231875;
        public static final int drawable_f = 2131231876;
        public static final int drawable_g = 2131231877;
        public static final int drawable_h = 2131231878;
        public static final int drawable_i = 2131231880;
        public static final int drawable_j = 2131231881;
        public static final int drawable_k = 2131231882;
        public static final int drawable_l = 2131231883;
    }

    /**
     * The uppercase names are declared first yet carry the largest values, so declaration order
     * says nothing about value order; code must use the constant itself, never its position.
     */
    public static final class Id {
        public static final int id_A = 2131363158;
        public static final int id_B = 2131363304;
        public static final int id_C = 2131363307;
        public static final int id_D = 2131363308;
        public static final int id_E = 2131363532;
        public static final int id_F = 2131363542;
        public static final int id_G = 2131363570;
        public static final int id_H = 2131363571;
        public static final int id_I = 2131363572;
        public static final int id_J = 2131363575;
        public static final int id_K = 2131363576;
        public static final int id_L = 2131363598;
        public static final int id_M = 2131363601;
        public static final int id_N = 2131363621;
        public static final int id_a = 2131361870;
        public static final int id_b = 2131361882;
        public static final int id_c = 2131361884;
        public static final int id_d = 2131361886;
        public static final int id_e = 2131361892;
        public static final int id_f = 2131361893;
        public static final int id_g = 2131361937;
        public static final int id_h = 2131361971;
        public static final int id_i = 2131361981;
        public static final int id_j = 2131362026;
        public static final int id_k = 2131362111;
        public static final int id_l = 2131362333;
        public static final int id_m = 2131362335;
        public static final int id_n = 2131362492;
        public static final int id_o = 2131362554;
        public static final int id_p = 2131362555;
        public static final int id_q = 2131362587;
        public static final int id_r = 2131362604;
        public static final int id_s = 2131362853;
        public static final int id_t = 2131362865;
        public static final int id_u = 2131362866;
        public static final int id_v = 2131363044;
        public static final int id_w = 2131363151;
        public static final int id_x = 2131363152;
        public static final int id_y = 2131363156;
        public static final int id_z = 2131363157;
    }

    public static final class Layout {
        public static final int layout_a = 2131427333;
        public static final int layout_b = 2131427398;
    }

    /**
     * This member class shadows java.lang.Integer everywhere inside R2, so code in this file that
     * needs the boxed type must write the full name java.lang.Integer.
     */
    public static final class Integer {
        public static final int integer_a = 2131558905;
        public static final int integer_b = 2131558906;
        public static final int integer_c = 2131558907;
        public static final int integer_d = 2131558908;
        public static final int integer_e = 2131558909;
        public static final int integer_f = 2131558910;
        public static final int integer_g = 2131558911;
        public static final int integer_h = 2131558912;
        public static final int integer_i = 2131558913;
        public static final int integer_j = 2131558914;
        public static final int integer_k = 2131558915;
        public static final int integer_l = 2131558916;
        public static final int integer_m = 2131558917;
        public static final int integer_n = 2131558918;
        public static final int integer_o = 2131558919;
    }

    public static final class Style {
        public static final int style_a = 2131952895;
    }

    /**
     * This class likewise shadows java.lang.String inside R2. The int fields are unaffected, but
     * any String-typed member in this file resolves to this class unless it is fully qualified.
     */
    public static final class String {
        public static final int string_a = 2132017675;
        public static final int string_b = 2132017676;
        public static final int string_c = 2132017677;
        public static final int string_d = 2132017678;
        public static final int string_e = 2132017679;
        public static final int string_f = 2132017680;
        public static final int string_g = 2132017681;
        public static final int string_h = 2132017682;
        public static final int string_i = 2132017683;
        public static final int string_j = 2132017684;
        public static final int string_k = 2132018050;
        public static final int string_l = 2132018051;
        public static final int string_m = 2132018355;
    }

    /**
     * Each array lists its identifiers in ascending numeric order, and each group of index
     * constants restarts at 0. The group sizes 10, 12, 2, 5, 2, 7 and 7 match the array lengths,
     * so an index only means something against an array of the same length.
     */
    public static final class Styleable {
        /**
         * Indices 0 to 9, ten positions, the same count as the entries of styleable_z.
         */
        public static final int index_A = 0;
        public static final int index_B = 1;
        public static final int index_C = 2;
        public static final int index_D = 3;
        public static final int index_E = 4;
        public static final int index_F = 5;
        public static final int index_G = 6;
        public static final int index_H = 7;
        public static final int index_I = 8;
        public static final int index_J = 9;
        /**
         * Indices 0 to 11, twelve positions, matching the length of styleable_K.
         */
        public static final int index_L = 0;
        public static final int index_M = 1;
        public static final int index_N = 2;
        public static final int index_O = 3;
        public static final int index_P = 4;
        public static final int index_Q = 5;
        public static final int index_R = 6;
        public static final int index_S = 7;
        public static final int index_T = 8;
        public static final int index_U = 9;
        public static final int index_V = 10;
        public static final int index_W = 11;
        /**
         * Two positions; styleable_g and styleable_X both have two entries.
         */
        public static final int index_Y = 0;
        public static final int index_Z = 1;
        /**
         * Five positions, matching the five entries of styleable_a.
         */
        public static final int index_b = 0;
        public static final int index_c = 1;
        public static final int index_d = 2;
        public static final int index_e = 3;
        public static final int index_f = 4;
        /**
         * Another two-position group, again the length of styleable_g or styleable_X.
         */
        public static final int index_h = 0;
        public static final int index_i = 1;
        /**
         * Seven positions; styleable_j and styleable_r both have seven entries.
         */
        public static final int index_k = 0;
        public static final int index_l = 1;
        public static final int index_m = 2;
        public static final int index_n = 3;
        public static final int index_o = 4;
        public static final int index_p = 5;
        public static final int index_q = 6;
        /**
         * A second seven-position group, also running 0 to 6.
         */
        public static final int index_s = 0;
        public static final int index_t = 1;
        public static final int index_u = 2;
        public static final int index_v = 3;
        public static final int index_w = 4;
        public static final int index_x = 5;
        public static final int index_y = 6;
        /**
         * Position 3 equals Attr.attr_a; the last entry has no matching Attr constant.
         */
        public static final int[] styleable_a = { 16843173, 16843551, 16844359, 2130968629, 2130969523 };
        /**
         * Both entries are Attr values: position 0 is attr_m and position 1 is attr_t.
         */
        public static final int[] styleable_g = { 2130969500, 2130970132 };
        /**
         * Positions 1 to 6 hold attr_n, attr_o, attr_p, attr_q, attr_r and attr_s in that order;
         * position 0 is not an Attr value.
         */
        public static final int[] styleable_j = { 16842931, 2130969535, 2130969536, 2130969537, 2130969586, 2130969599, 2130969600 };
        /**
         * Positions 0 to 5 are attr_d through attr_i; position 6 is one above attr_i and has no
         * Attr constant of its own.
         */
        public static final int[] styleable_r = { 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258 };
        /**
         * Positions 5 to 9 hold attr_c, attr_j, attr_k, attr_l and attr_u; the first five entries
         * are not Attr values.
         */
        public static final int[] styleable_z = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969250, 2130969260, 2130969261, 2130969262, 2130970423 };
        /**
         * None of these twelve entries is an Attr value. Inserting an entry would shift every
         * later position, and with it every index constant that points past it.
         */
        public static final int[] styleable_K = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * Two ascending entries, neither an Attr constant; the first is the same number as the
         * first entry of styleable_a.
         */
        public static final int[] styleable_X = { 16843173, 16844052 };
    }
}
