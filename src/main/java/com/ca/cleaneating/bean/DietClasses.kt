/*
 * Holds five strings for one class; price and enrollNum must be parsed before any arithmetic.
 */
package com.ca.cleaneating.bean

data class DietClasses(var img:String,var className:String,var introduce:String,var price:String,var enrollNum:String)
