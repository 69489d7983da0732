/*
 * Keeps search history as a JSON set of SearchEntity in the SPUtils file "SearchRepository" under
 * the key "searchHistory". addSearch reads and parses the whole set, adds the new term and writes
 * it all back. getHistory parses the same string, and clearHistory writes "", which both readers
 * treat as no history. The single instance comes from getInstance.
 */
package app.info

import com.google.gson.reflect.TypeToken
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

class SearchRepository  {

    private val SP_Flag="SearchRepository"


    fun addSearch(search: String) {
        var searchList: MutableSet<SearchEntity>
        val json: String? = SPUtils.getInstance(SP_Flag).getString("searchHistory", "")

        if (json.isNullOrEmpty()) {
            searchList = mutableSetOf()
        } else {
            val storedList =
                GsonUtils.fromJson<Set<SearchEntity>>(json, SearchListType().getType()) as MutableSet<SearchEntity>
            // Copying into a LinkedHashSet keeps the stored order. Since SearchEntity is a data
            // class, repeating a term leaves the set unchanged, e.g. adding "cat" twice keeps one
            // "cat" in its first position.
            searchList = LinkedHashSet<SearchEntity>()
            searchList.addAll(storedList)
        }
        searchList.add(SearchEntity(search))
        saveHistory(searchList)
    }

    fun getHistory(): Set<SearchEntity> {
        val json: String? = SPUtils.getInstance(SP_Flag).getString("searchHistory", "")
        return if (json.isNullOrEmpty()) {
            mutableSetOf()
        } else {
            val storedList =
                GsonUtils.fromJson<Set<SearchEntity>>(json, SearchHistoryType().getType()) as Set<SearchEntity>
            storedList
        }
    }

    private fun saveHistory(searchList: Set<SearchEntity?>) {
        SPUtils.getInstance(SP_Flag).put("searchHistory", GsonUtils.toJson(searchList))
    }

    fun clearHistory() {
        SPUtils.getInstance(SP_Flag).put("searchHistory", "")
    }

    class SearchListType : TypeToken<Set<SearchEntity?>?>()

    class SearchHistoryType : TypeToken<Set<SearchEntity?>?>()

    companion object {
        private var instance: SearchRepository? = null

        @Synchronized
        fun getInstance(): SearchRepository {
            return ensureInstance()!!
        }

        private fun ensureInstance(): SearchRepository? {
            if (instance == null) {
                synchronized(SearchRepository::class.java) {
                    if (instance == null) {
                        instance = SearchRepository()
                    }
                }
            }
            return instance
        }
    }

}
