package com.e4a.runtime;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class u6587u672cu64cdu4f5c {

	/** The index of 寻找 in 文本 from 起始位置 on, or -1. */
	public static int 寻找文本(String 文本, String 寻找, int 起始位置) {
		return 文本.indexOf(寻找, 起始位置);
	}
}
