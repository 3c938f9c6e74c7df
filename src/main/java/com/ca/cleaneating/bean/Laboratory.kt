/*
 * Holds three strings, img, name and position, with generated equals and copy.
 */
package com.ca.cleaneating.bean

data class Laboratory(var img: String,
                      var name: String,
                      var position: String)
