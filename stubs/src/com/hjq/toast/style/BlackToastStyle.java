// Stand-in for the Toaster library (com.hjq.toast): the default look (the system toast here).
package com.hjq.toast.style;

import com.hjq.toast.config.IToastStyle;

public class BlackToastStyle implements IToastStyle {
}
