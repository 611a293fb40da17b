/*
 * Declares one callback, parseOk, taking a status flag and a frame index.
 */
package com.dorraro.config;

/**
 * Gif解析结果回调
 */
public interface GifAction {
	
	void parseOk(boolean parseStatus, int frameIndex);
}
