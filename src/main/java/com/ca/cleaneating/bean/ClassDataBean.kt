/*
 * Pairs two mutable lists, myClasses and recommendClasses, that can be edited in place or
 * replaced.
 */
package com.ca.cleaneating.bean

data class ClassDataBean(var myClasses:MutableList<MyClasses>,var recommendClasses:MutableList<RecommendClasses>)
