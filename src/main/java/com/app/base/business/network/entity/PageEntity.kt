package com.app.base.business.network.entity

/**
 * 分页数据，只读 records；翻页由客户端按 pageNum/pageSize 控制。
 */
class PageEntity<T> {
    var records: ArrayList<T>? = null
}
