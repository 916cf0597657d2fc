/*
 * Acts as the payment component by forwarding each function to an H5 object that 初始化 creates with
 * the activity context and this instance as its callback. The component also implements
 * zhifuwanbi, so results come back into the four event methods at the bottom. Each of those fires
 * the event of the same name through EventDispatcher. Before 初始化, both payment calls and 查询订单 fire
 * a failure event with the code "未初始化", and 获取订单 returns "".
 */
package com.e4a.runtime.components.impl.android.payment;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

public class u65b0u827au652fu4ed8Impl extends ComponentImpl implements u65b0u827au652fu4ed8,zhifuwanbi {
	
	H5 h5;

	public u65b0u827au652fu4ed8Impl(ComponentContainer container) {
		super(container);
	}

	@Override
	public void 初始化(String goodsId, String goodsName) {
		// Each call replaces any previous H5 instance, so later calls use only the most recent
		// goodsId and goodsName.
		h5 = new H5(goodsId,goodsName,mainActivity.getContext(),this);
	}

	@Override
	public boolean 是否安装支付宝() {
		return h5.是否安装支付宝();
	}

	@Override
	public boolean 是否安装微信() {
		return h5.是否安装微信();
	}

	@Override
	public String 获取订单() {
		if(h5 == null) return "";
		return h5.获取订单();
	}

	@Override
	public void 微信支付(String 订单号, String 物品ID, String 物品名字, String 密钥) {
		if(h5 == null) {
			// The failure event fires synchronously inside this call, before it returns.
			支付失败(订单号,物品ID,物品名字,密钥,"未初始化");
			return;
		}
		h5.微信支付(订单号, 物品ID, 物品名字,密钥);
	}

	@Override
	public void 支付宝支付(String 订单号, String 物品ID, String 物品名字, String 密钥) {
		if(h5 == null) {
			支付失败(订单号,物品ID,物品名字,密钥,"未初始化");
			return;
		}
		h5.支付宝支付(订单号, 物品ID, 物品名字, 密钥);
	}
	
	@Override
	public String 获取当前订单() {
		return h5.获取当前订单();
	}
	
	
	@Override
	public void 查询订单(String 订单号) {
		if(h5 == null) {
			查询支付失败(订单号,"未初始化");
			return;
		}
		h5.查询订单(订单号);
	}
	
	@Override
	public void 支付失败(String 订单号, String 物品ID, String 物品名字, String 密钥, String 错误代码) {
		// The event name string must match the declared event method, or the dispatch reaches no
		// handler.
		EventDispatcher.dispatchEvent(this, "支付失败", 订单号, 物品ID, 物品名字, 密钥, 错误代码);
	}

	@Override
	public void 支付成功(String 订单号, String 物品ID, String 物品名字, String 密钥) {
		EventDispatcher.dispatchEvent(this, "支付成功", 订单号, 物品ID, 物品名字, 密钥);
	}

	@Override
	public void 查询支付失败(String 订单号, String 错误代码) {
		EventDispatcher.dispatchEvent(this, "查询支付失败", 订单号, 错误代码);
	}
	
	@Override
	public void 查询支付成功(String 订单号,String 物品ID, String 物品名字, String 密钥) {
		EventDispatcher.dispatchEvent(this, "查询支付成功", 订单号, 物品ID, 物品名字, 密钥);
	}
}
