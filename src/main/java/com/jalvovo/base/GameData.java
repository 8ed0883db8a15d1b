package com.jalvovo.base;

public class GameData {
	//音效按钮的图块: 0 开, 1 关
	public static int sound = 0;
}
