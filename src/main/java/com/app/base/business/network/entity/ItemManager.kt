/*
 * Builds one DefaultItemEntity through chained calls. builder creates a manager and sets the id,
 * and each setter writes one field of the single held entity and returns the same manager. get
 * then hands back that entity. Several setters share a field: onlyShow, intent, switch and type
 * all set type. top, center, bottom and default all set style. unReadCount and both unReadTag
 * variants all set unReadCount. So the last call in a chain wins.
 */
package com.app.base.business.network.entity

class ItemManager {

    companion object {
        fun builder (id: Int) :ItemManager {
            return ItemManager().id(id)
        }
    }

    /**
     * One entity per manager, created when the manager is constructed and reused by every chained
     * call.
     */
    private var entity : DefaultItemEntity = DefaultItemEntity()

    fun icon(icon : Int) : ItemManager {
        entity.icon = icon
        return this
    }

    fun contentColor(contentColor : String) : ItemManager {
        entity.contentColor = contentColor
        return this
    }

    fun title(title : String) : ItemManager {
        entity.title = title
        return this
    }

    fun setEnable(isEnable : Boolean) : ItemManager {
        entity.isEnable = isEnable
        return this
    }

    fun content(content : String) : ItemManager {
        entity.content = content
        return this
    }

    fun onlyShow() : ItemManager {
        entity.type = ItemType.TYPE_ONLY_SHOW
        return this
    }

    fun intent() : ItemManager {
        entity.type = ItemType.TYPE_INTENT
        return this
    }

    fun switch() : ItemManager {
        entity.type = ItemType.TYPE_SWITCH
        return this
    }

    fun type(type : ItemType) : ItemManager {
        entity.type = type
        return this
    }

    fun unReadCount(unReadCount : Int) : ItemManager {
        entity.unReadCount = unReadCount
        return this
    }

    /**
     * @param showTag true 显示标记（数量为0），false 不显示（数量为-1）
     */
    fun unReadTag(showTag : Boolean) : ItemManager {
        entity.unReadCount = if (showTag) 0 else -1
        return this
    }

    /**
     * Same as unReadTag(true): shows the tag with a count of 0.
     */
    fun unReadTag() : ItemManager {
        entity.unReadCount = 0
        return this
    }

    fun style(style : StyleType) : ItemManager {
        entity.style = style
        return this
    }

    fun top() : ItemManager {
        entity.style = StyleType.TYPE_TOP
        return this
    }

    fun center() : ItemManager {
        entity.style = StyleType.TYPE_CENTER
        return this
    }

    fun bottom() : ItemManager {
        entity.style = StyleType.TYPE_DOWN
        return this
    }

    fun default() : ItemManager {
        entity.style = StyleType.TYPE_DEFAULT
        return this
    }

    fun check(check: Boolean) : ItemManager {
        // Setting check also forces the type to TYPE_SWITCH. A later onlyShow, intent or type call
        // would replace that type but leave check as set.
        switch().entity.check = check
        return this
    }

    fun setLine() : ItemManager {
        entity.line = true
        return this
    }

    fun id(id : Int) : ItemManager {
        entity.id = id
        return this
    }

    /**
     * Returns the held instance itself, so any further calls on this manager still change the
     * returned entity.
     */
    fun get() : DefaultItemEntity {
        return entity
    }

    fun setIconRight(iconRight: Int): ItemManager {
        entity.iconRight = iconRight
        return this
    }
}
