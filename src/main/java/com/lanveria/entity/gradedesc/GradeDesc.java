package com.lanveria.entity.gradedesc;

/**
 * 等级说明
 *
 */
public class GradeDesc {
	//文字内容
	public String textStr;
	//是否加粗
	public boolean isBold;
	//是否显示
	public boolean isShow;
	//图标
	public int isDraw;
}
