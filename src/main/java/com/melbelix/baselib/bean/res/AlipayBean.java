/*
 * Declares an empty final class that carries no data.
 */
package com.melbelix.baselib.bean.res;

public final class AlipayBean {
}
