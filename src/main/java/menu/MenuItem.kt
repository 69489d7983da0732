package menu

import androidx.annotation.DrawableRes

/**
 * One entry of the mine page's menu: its title (which also says what a tap does) and its icon.
 */
class MenuItem(val title: String?, @DrawableRes val icon: Int)
