package com.pelleria.happy.user

/**
 * Fixed looks of the user pages: the rank page background and the stand-in avatars for a missing
 * male or female partner.
 */
object UserConstants {

    object Colors {
        /** A colour resource; the page's setBackgroundColor takes resource ids and hex strings. */
        val backgroundColor: Int = R.color.page_background
    }

    object Avatars {
        val maleDefault: Int = R.drawable.ic_sex_male
        val femaleDefault: Int = R.drawable.ic_sex_female
    }
}
