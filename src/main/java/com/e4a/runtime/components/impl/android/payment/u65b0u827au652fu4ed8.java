/*
 * Declares the payment component's callable functions and its events for the e4a runtime. The
 * annotations mark which members are exposed as functions and which as events, and request the
 * INTERNET permission. The implementation class fires each event by its method name and expects
 * 初始化 to be called before payment or query functions, otherwise they report a failure event.
 */
package com.e4a.runtime.components.impl.android.payment;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleComponent
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface u65b0u827au652fu4ed8 extends Component{
	@SimpleFunction
	 void 初始化(String goodsId,String goodsName);
	
	@SimpleFunction
	 void 支付宝支付(String 订单号,String 物品ID,String 物品名字,String 密钥);
	
	@SimpleFunction
	 void 微信支付(String 订单号,String 物品ID,String 物品名字,String 密钥);
	
	@SimpleFunction
	 boolean 是否安装支付宝();
	
	@SimpleFunction
	 boolean 是否安装微信();
	
	@SimpleFunction
	 String 获取订单();
	
	@SimpleEvent
	void 查询支付成功(String 订单号,String 物品ID,String 物品名字,String 密钥);
	
	@SimpleEvent
	void 查询支付失败(String 订单号,String 错误代码);
	
	@SimpleEvent
	void 支付成功(String 订单号,String 物品ID,String 物品名字,String 密钥);
	
	@SimpleEvent
	void 支付失败(String 订单号,String 物品ID,String 物品名字,String 密钥,String 错误代码);
	
	@SimpleFunction
	 String 获取当前订单();
	
	@SimpleFunction
	 void 查询订单(String 订单号);
}
