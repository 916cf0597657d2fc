package com.e4a.runtime.components.impl.android.payment;

import com.e4a.runtime.collections.u54c8u5e0cu8868;

/**
 * xOK302's callback, on the thread that loaded xOK302.
 */
public interface Onyoukufanhui2 {
	void 新取网页源码完毕(int requestId, String 源码, int 状态码, u54c8u5e0cu8868 协议头);
}
