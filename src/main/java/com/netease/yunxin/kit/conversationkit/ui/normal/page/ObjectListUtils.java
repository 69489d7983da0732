/*
 * Wraps one object in a single-element array and returns the list that
 * ImmutableListUtil.toUnmodifiableList builds from it.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import com.netease.yunxin.kit.conversationkit.ui.fun.page.ImmutableListUtil;

import java.util.List;

public final class ObjectListUtils {

    public static List asList(Object obj) {
        Object[] array = new Object[1];
        array[0] = obj;
        return ImmutableListUtil.toUnmodifiableList(array);
    }
}
