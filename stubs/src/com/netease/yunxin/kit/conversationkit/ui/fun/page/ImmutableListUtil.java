// Stand-in for the NetEase IM UIKit (conversationkit-ui): ImmutableListUtil.
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ImmutableListUtil {
    public static List<Object> toUnmodifiableList(Object[] array) {
        return Collections.unmodifiableList(Arrays.asList(array.clone()));
    }
}
