package app.loadmore

/**
 *  ======================================================
 *  描述： 加载更多的状态
 */
enum class LoadState {
    /** 完成 */
    Complete,

    /** 加载更多 */
    Loading,

    /** 加载失败 */
    Fail,

    /** 结束（没有更多数据了） */
    End
}
