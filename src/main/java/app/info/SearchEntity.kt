package app.info

/**
 * 搜索历史实体，每条记录
 */
data class SearchEntity(
    var content: String?,
)
