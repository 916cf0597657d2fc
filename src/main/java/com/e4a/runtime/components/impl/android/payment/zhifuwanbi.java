/*
 * H5 ends a payment through the first pair and answers a 查询订单 call through the second pair.
 */
package com.e4a.runtime.components.impl.android.payment;

/**
 * How H5 reports back.
 */
public interface zhifuwanbi {
	void 支付成功(String 订单号, String 物品ID, String 物品名字, String 密钥);

	void 支付失败(String 订单号, String 物品ID, String 物品名字, String 密钥, String 错误代码);

	void 查询支付成功(String 订单号, String 物品ID, String 物品名字, String 密钥);

	void 查询支付失败(String 订单号, String 错误代码);
}
