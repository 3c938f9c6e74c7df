package com.melbelix.baselib.network;

/**
 * Base of the repositories; BaseNetViewModel creates them through this public no-arg constructor.
 */
public class BaseRepository {
}
