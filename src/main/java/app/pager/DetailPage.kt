package app.pager

import androidx.fragment.app.Fragment

/**
 * One page of a detail screen's pager: its name and the fragment that shows it.
 */
class DetailPage(val name: String, val fragment: Fragment)
