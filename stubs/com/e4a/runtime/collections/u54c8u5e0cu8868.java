package com.e4a.runtime.collections;

import com.e4a.runtime.variants.StringVariant;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class u54c8u5e0cu8868 {

	private final LinkedHashMap<String, StringVariant> 项目 = new LinkedHashMap<String, StringVariant>();
	private Iterator<String> 位置;

	public void 加入项目(String 键, StringVariant 值) {
		项目.put(键, 值);
	}

	public StringVariant 取项目(String 键) {
		return 项目.get(键);
	}

	/** Keys are walked in the order they were added. */
	public void 到起始位置() {
		位置 = 项目.keySet().iterator();
	}

	public boolean 是否有下一个() {
		return 位置.hasNext();
	}

	public String 下一个() {
		return 位置.next();
	}
}
