/*
 * Ranks categories by name: "Trending", then "New", then "Favorite", with every other name tied in
 * last place.
 */
package com.evnerio.uglyface.viewmodel

import com.evnerio.uglyface.data.model.Category
import kotlin.comparisons.compareValues

/**
 * Prioritize Category
 * */
class CategoryOrderComparator : Comparator<Category> {

    override fun compare(first: Category, second: Category): Int {
        val firstInt = when (first.name) {
            "Trending" -> 1
            "New" -> 2
            "Favorite" -> 3
            else -> 4
        }
        val secondInt = when (second.name) {
            "Trending" -> 1
            "New" -> 2
            "Favorite" -> 3
            else -> 4
        }
        // Example: "New" against "Trending" compares 2 with 1, a positive result, so "Trending"
        // sorts first.
        return compareValues(firstInt, secondInt)
    }
}
